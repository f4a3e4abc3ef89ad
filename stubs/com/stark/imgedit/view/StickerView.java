// Stand-in for the app maker's image editor library (not served by any registry): one sticker
// (a clothes picture) laid over a photo and moved by dragging.
package com.stark.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Holds at most one sticker. A new sticker is scaled to the view's width, centred horizontally and
 * set on the view's bottom edge; a drag that starts on it moves it. A dashed frame (the help tool)
 * marks it while shown; a new sticker or a touch on it shows the frame again.
 */
public class StickerView extends View {

    private Bitmap mSticker;
    /** Sticker pixels to view coordinates. */
    private final Matrix mMatrix = new Matrix();
    private boolean mPlaced;
    private boolean mShowHelpTool = true;
    private boolean mDragging;
    private float mLastX;
    private float mLastY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(1.5f * dp);
        mFramePaint.setPathEffect(new DashPathEffect(new float[]{6 * dp, 4 * dp}, 0));
        // Dark under-line keeps the white dashes visible on light photos.
        mFramePaint.setShadowLayer(1.5f * dp, 0, 0, 0x80000000);
    }

    /**
     * Puts bitmap on as the sticker, replacing any other one.
     */
    public void setSticker(Bitmap bitmap) {
        mSticker = bitmap;
        mPlaced = false;
        mShowHelpTool = true;
        placeSticker();
        invalidate();
    }

    /**
     * Takes the sticker off.
     */
    public void clearSticker() {
        mSticker = null;
        mPlaced = false;
        mDragging = false;
        invalidate();
    }

    /**
     * Shows or hides the dashed frame around the sticker (hide it before capturing the view).
     */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPlaced = false;
        placeSticker();
    }

    /** Width of the view, centred, bottom edge on the view's bottom; waits for a size. */
    private void placeSticker() {
        if (mPlaced || mSticker == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float scale = (float) getWidth() / mSticker.getWidth();
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(0, getHeight() - mSticker.getHeight() * scale);
        mPlaced = true;
    }

    private RectF stickerRect() {
        RectF r = new RectF(0, 0, mSticker.getWidth(), mSticker.getHeight());
        mMatrix.mapRect(r);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSticker == null || mSticker.isRecycled()) {
            return;
        }
        placeSticker();
        if (!mPlaced) {
            return;
        }
        canvas.drawBitmap(mSticker, mMatrix, mPaint);
        if (mShowHelpTool) {
            float in = mFramePaint.getStrokeWidth() / 2f;
            RectF r = stickerRect();
            r.inset(in, in);
            canvas.drawRect(r, mFramePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = mSticker != null && mPlaced && stickerRect().contains(x, y);
                if (mDragging) {
                    mShowHelpTool = true;
                    invalidate();
                }
                mLastX = x;
                mLastY = y;
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mDragging;
                mDragging = false;
                return handled;
            default:
                return mDragging;
        }
    }
}
