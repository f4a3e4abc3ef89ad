// Stand-in for the app maker's image editor library (not served by any registry): an image view
// that places its bitmap through one bitmap-to-view matrix (a fit part and a zoom part).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image through a matrix: the base part places the bitmap for the display type, the
 * zoom part holds the user's zoom on top of it. The view's own image matrix (ScaleType.MATRIX) is
 * kept in sync, so it draws exactly what {@link #getImageViewMatrix()} says.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    /**
     * How a new image is placed: FIT_TO_SCREEN scales it (down or up) to fit the view and centres it.
     */
    public enum DisplayType {
        FIT_TO_SCREEN
    }

    /** Bitmap pixels to view coordinates for the display type, without zoom. */
    protected final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom, applied in view coordinates after the base matrix. */
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        refit();
    }

    /**
     * Sets how the image is placed and drops any zoom.
     */
    public void setDisplayType(DisplayType type) {
        refit();
    }

    /**
     * A new image (setImageBitmap ends here too) is placed again for the current display type,
     * without zoom.
     */
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // setImageDrawable runs from the super constructor for android:src, before the fields exist.
        if (mSuppMatrix != null) {
            refit();
        }
    }

    /**
     * Returns a copy of the matrix that maps bitmap pixels to this view's coordinates.
     */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mSuppMatrix);
        return m;
    }

    /**
     * Returns the bitmap's bounds on screen, in this view's coordinates (empty without an image).
     */
    public RectF getBitmapRect() {
        RectF rect = new RectF(0, 0, getContentWidth(), getContentHeight());
        if (rect.isEmpty()) {
            return new RectF();
        }
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            refit();
        }
    }

    /** Places the image again for the display type and clears the zoom. */
    private void refit() {
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        float bw = getContentWidth();
        float bh = getContentHeight();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bw > 0 && bh > 0 && vw > 0 && vh > 0) {
            float scale = Math.min(vw / bw, vh / bh);
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate(getPaddingLeft() + (vw - bw * scale) / 2f,
                    getPaddingTop() + (vh - bh * scale) / 2f);
        }
        applyMatrix();
    }

    /**
     * Hands the current bitmap-to-view matrix to ImageView. ImageView draws its drawable (sized by
     * its intrinsic size) after moving by the padding, so both are taken out here.
     */
    protected void applyMatrix() {
        Drawable d = getDrawable();
        mDisplayMatrix.set(getImageViewMatrix());
        mDrawMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            mDrawMatrix.setScale(getContentWidth() / d.getIntrinsicWidth(),
                    getContentHeight() / d.getIntrinsicHeight());
        }
        mDrawMatrix.postConcat(mDisplayMatrix);
        mDrawMatrix.postTranslate(-getPaddingLeft(), -getPaddingTop());
        setImageMatrix(mDrawMatrix);
        invalidate();
    }

    /** Width of the image in bitmap pixels (the drawable's size when it holds no bitmap). */
    protected float getContentWidth() {
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap().getWidth();
        }
        return d == null ? 0 : Math.max(d.getIntrinsicWidth(), 0);
    }

    /** Height of the image in bitmap pixels (the drawable's size when it holds no bitmap). */
    protected float getContentHeight() {
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap().getHeight();
        }
        return d == null ? 0 : Math.max(d.getIntrinsicHeight(), 0);
    }
}
