// Stand-in for the app maker's image editor library (not served by any registry): the crop frame
// drawn over an image, with corners moved by touch.
package com.stark.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Draws the crop frame (dark outside, white border, corner handles) in view coordinates. The frame
 * stays inside its bounds rect; with a fixed width/height ratio dragging a corner keeps the ratio.
 * A drag inside the frame moves the whole frame. Until a rect is set, the bounds and the frame are
 * the whole view.
 */
public class CropImageView extends View {

    private static final int DRAG_NONE = -1;
    private static final int DRAG_MOVE = 4;

    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    /** Width / height of the frame, or -1 for no fixed ratio. */
    private float mRatio = -1;
    private boolean mRectSet;

    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandleLen;
    private final float mTouchSlop;
    private final float mMinSize;

    /** The corner being dragged (0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom), move or none. */
    private int mDrag = DRAG_NONE;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * dp);
        mHandlePaint.setColor(Color.WHITE);
        mHandlePaint.setStyle(Paint.Style.STROKE);
        mHandlePaint.setStrokeWidth(4 * dp);
        mHandleLen = 20 * dp;
        mTouchSlop = 24 * dp;
        mMinSize = 32 * dp;
    }

    /**
     * Sets the frame to rect (view coordinates) and makes rect its bounds; a fixed ratio is dropped.
     */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }
        mRectSet = true;
        mRatio = -1;
        mBounds.set(rect);
        mCropRect.set(rect);
        invalidate();
    }

    /**
     * Returns a copy of the frame, in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /**
     * Makes rect the bounds and sets the frame to the largest rect of width / height = ratio
     * centred in it; a ratio of -1 (or any value not above 0) means no fixed ratio, the whole rect.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        if (rect == null) {
            return;
        }
        mRectSet = true;
        mRatio = ratio > 0 ? ratio : -1;
        mBounds.set(rect);
        if (mRatio < 0) {
            mCropRect.set(rect);
        } else {
            float w = rect.width();
            float h = w / mRatio;
            if (h > rect.height()) {
                h = rect.height();
                w = h * mRatio;
            }
            float l = rect.centerX() - w / 2f;
            float t = rect.centerY() - h / 2f;
            mCropRect.set(l, t, l + w, t + h);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mRectSet) {
            mBounds.set(0, 0, w, h);
            mCropRect.set(mBounds);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        RectF c = mCropRect;
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, c.top, mShadePaint);
        canvas.drawRect(0, c.bottom, w, h, mShadePaint);
        canvas.drawRect(0, c.top, c.left, c.bottom, mShadePaint);
        canvas.drawRect(c.right, c.top, w, c.bottom, mShadePaint);
        canvas.drawRect(c, mBorderPaint);
        // L-shaped handles drawn just inside each corner, so they are not cut off at the view edge.
        float in = mHandlePaint.getStrokeWidth() / 2f;
        float len = Math.min(mHandleLen, Math.min(c.width(), c.height()) / 2f);
        float l = c.left + in;
        float t = c.top + in;
        float r = c.right - in;
        float b = c.bottom - in;
        canvas.drawLine(l, t, l + len, t, mHandlePaint);
        canvas.drawLine(l, t, l, t + len, mHandlePaint);
        canvas.drawLine(r, t, r - len, t, mHandlePaint);
        canvas.drawLine(r, t, r, t + len, mHandlePaint);
        canvas.drawLine(r, b, r - len, b, mHandlePaint);
        canvas.drawLine(r, b, r, b - len, mHandlePaint);
        canvas.drawLine(l, b, l + len, b, mHandlePaint);
        canvas.drawLine(l, b, l, b - len, mHandlePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrag = findTarget(x, y);
                mLastX = x;
                mLastY = y;
                return mDrag != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == DRAG_MOVE) {
                    moveBy(x - mLastX, y - mLastY);
                } else if (mDrag != DRAG_NONE) {
                    dragCorner(mDrag, x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return mDrag != DRAG_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mDrag != DRAG_NONE;
                mDrag = DRAG_NONE;
                return handled;
            default:
                return mDrag != DRAG_NONE;
        }
    }

    /** The nearest corner within the touch slop, else a move when inside the frame, else none. */
    private int findTarget(float x, float y) {
        if (mCropRect.isEmpty()) {
            return DRAG_NONE;
        }
        float[][] corners = cornerPoints();
        int best = DRAG_NONE;
        float bestDist = mTouchSlop;
        for (int i = 0; i < 4; i++) {
            float d = (float) Math.hypot(x - corners[i][0], y - corners[i][1]);
            if (d <= bestDist) {
                bestDist = d;
                best = i;
            }
        }
        if (best == DRAG_NONE && mCropRect.contains(x, y)) {
            best = DRAG_MOVE;
        }
        return best;
    }

    private float[][] cornerPoints() {
        RectF c = mCropRect;
        return new float[][]{{c.left, c.top}, {c.right, c.top}, {c.right, c.bottom}, {c.left, c.bottom}};
    }

    /** Moves the whole frame, stopping at the bounds. */
    private void moveBy(float dx, float dy) {
        dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, dx));
        dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, dy));
        mCropRect.offset(dx, dy);
    }

    /**
     * Moves one corner to (x, y) while the opposite corner stays: inside the bounds, not smaller
     * than the minimum size (or the bounds when they are smaller) and keeping a fixed ratio.
     */
    private void dragCorner(int corner, float x, float y) {
        float[] anchor = cornerPoints()[(corner + 2) % 4];
        float ax = anchor[0];
        float ay = anchor[1];
        // +1 when the dragged corner lies right of / below the anchor.
        int sx = corner == 1 || corner == 2 ? 1 : -1;
        int sy = corner == 2 || corner == 3 ? 1 : -1;
        float maxW = sx > 0 ? mBounds.right - ax : ax - mBounds.left;
        float maxH = sy > 0 ? mBounds.bottom - ay : ay - mBounds.top;
        float w = Math.min(Math.max((x - ax) * sx, Math.min(mMinSize, maxW)), maxW);
        float h = Math.min(Math.max((y - ay) * sy, Math.min(mMinSize, maxH)), maxH);
        if (mRatio > 0) {
            // The larger of the two sizes the finger asks for, then shrunk to fit both limits.
            w = Math.max(w, h * mRatio);
            w = Math.min(w, Math.min(maxW, maxH * mRatio));
            h = w / mRatio;
        }
        float nx = ax + w * sx;
        float ny = ay + h * sy;
        mCropRect.set(Math.min(ax, nx), Math.min(ay, ny), Math.max(ax, nx), Math.max(ay, ny));
    }
}
