// Stand-in for the app maker's image editor library (not served by any registry): the zoomable
// image view; a pinch zooms the image while scaling is enabled.
package com.stark.imgedit.view.imagezoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;

/**
 * Zooms by pinch (between the placed size and {@link #MAX_ZOOM} times it) only while
 * {@link #setScaleEnabled(boolean)} is on, which it is at first.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    /** Largest zoom over the placed size. */
    public static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private boolean mScaleEnabled = true;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Turns pinch zoom on or off; a zoom already made stays until the image is placed again.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        return true;
    }

    /** Zooms about (focusX, focusY) within [1, MAX_ZOOM] and keeps the image on screen. */
    private void zoomBy(float factor, float focusX, float focusY) {
        float[] v = new float[9];
        mSuppMatrix.getValues(v);
        float zoom = v[0];
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        float f = target / zoom;
        mSuppMatrix.postScale(f, f, focusX, focusY);
        keepOnScreen();
        applyMatrix();
    }

    /** Centres an axis the image does not fill, otherwise closes any gap at its edges. */
    private void keepOnScreen() {
        RectF r = getBitmapRect();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (r.width() <= right - left) {
            dx = (left + right) / 2f - r.centerX();
        } else if (r.left > left) {
            dx = left - r.left;
        } else if (r.right < right) {
            dx = right - r.right;
        }
        if (r.height() <= bottom - top) {
            dy = (top + bottom) / 2f - r.centerY();
        } else if (r.top > top) {
            dy = top - r.top;
        } else if (r.bottom < bottom) {
            dy = bottom - r.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }
}
