// Stand-in for the app maker's image editor library (not served by any registry): the preview of
// a bitmap turned by an angle and flipped.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Draws the bitmap turned by {@link #angle} (degrees, clockwise) and then mirrored by the flip
 * fields, centred on the rect it was shown in and as large as fits in the view. The flips are
 * reported through {@link #getScaleX()} / {@link #getScaleY()} (-1 for a flip) and drawn in
 * onDraw; the view's own render scale stays 1.
 */
public class RotateImageView extends View {

    public int angle;
    public boolean flipHorizontal;
    public boolean flipVertical;

    private Bitmap mBitmap;
    private final RectF mShowRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the bitmap and the rect (view coordinates) it is shown in now; the angle and flips
     * start again at none.
     */
    public void init(Bitmap bitmap, RectF rect) {
        mBitmap = bitmap;
        mShowRect.set(rect == null ? new RectF() : rect);
        angle = 0;
        flipHorizontal = false;
        flipVertical = false;
        invalidate();
    }

    /**
     * Returns the bounds of the bitmap turned by the angle, in bitmap pixels, with its top-left
     * at (0, 0); a quarter turn swaps width and height.
     */
    public RectF getImageNewRect() {
        if (mBitmap == null) {
            return new RectF();
        }
        float[] size = turnedSize(mBitmap.getWidth(), mBitmap.getHeight());
        return new RectF(0, 0, size[0], size[1]);
    }

    /**
     * Returns the angle in degrees.
     */
    public float getRotateAngle() {
        return angle;
    }

    /**
     * -1 while flipped horizontally, else 1. Only reports the flip: drawing it is done in onDraw,
     * and View renders with its render node's scale, not with this getter.
     */
    @Override
    public float getScaleX() {
        return flipHorizontal ? -1f : 1f;
    }

    /**
     * -1 while flipped vertically, else 1 (see {@link #getScaleX()}).
     */
    @Override
    public float getScaleY() {
        return flipVertical ? -1f : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        float[] size = turnedSize(bw, bh);
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size[0] <= 0 || size[1] <= 0 || vw <= 0 || vh <= 0) {
            return;
        }
        float cx = mShowRect.isEmpty() ? getPaddingLeft() + vw / 2f : mShowRect.centerX();
        float cy = mShowRect.isEmpty() ? getPaddingTop() + vh / 2f : mShowRect.centerY();
        float scale = Math.min(vw / size[0], vh / size[1]);
        canvas.save();
        // Same order as the rendered result: turn first, then mirror on the screen axes.
        canvas.translate(cx, cy);
        canvas.scale(getScaleX(), getScaleY());
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawBitmap(mBitmap, -bw / 2f, -bh / 2f, mPaint);
        canvas.restore();
    }

    /** Width and height of a w x h box turned by the angle; exact for quarter turns. */
    private float[] turnedSize(int w, int h) {
        int a = ((angle % 360) + 360) % 360;
        if (a % 180 == 0) {
            return new float[]{w, h};
        }
        if (a % 90 == 0) {
            return new float[]{h, w};
        }
        double rad = Math.toRadians(a);
        double cos = Math.abs(Math.cos(rad));
        double sin = Math.abs(Math.sin(rad));
        return new float[]{(float) (w * cos + h * sin), (float) (w * sin + h * cos)};
    }
}
