// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): a view
// that draws bitmaps into the areas of a puzzle template.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each piece centre-cropped into its area of the current template, with a white gap between
 * areas. Areas without a piece are drawn grey.
 */
public class PuzzleView extends View {

    private static final int GAP_COLOR = Color.WHITE;
    private static final int EMPTY_COLOR = 0xFFD5D8DC;

    private PuzzleLayout puzzleLayout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final Matrix matrix = new Matrix();

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(EMPTY_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(GAP_COLOR);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Sets the template and removes all pieces. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        invalidate();
    }

    /** Adds pieces that fill the empty areas in order; extra pieces are kept but not drawn. */
    public void addPieces(List<Bitmap> bitmaps) {
        if (bitmaps != null) {
            pieces.addAll(bitmaps);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (puzzleLayout == null || width <= 0 || height <= 0) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, top, left + width, top + height);
        canvas.drawColor(GAP_COLOR);
        int count = puzzleLayout.getAreaCount();
        for (int i = 0; i < count; i++) {
            PuzzleLayout.Area area = puzzleLayout.getArea(i);
            area.getPath(left, top, width, height, path);
            Bitmap bmp = i < pieces.size() ? pieces.get(i) : null;
            if (bmp == null || bmp.isRecycled() || bmp.getWidth() == 0 || bmp.getHeight() == 0) {
                canvas.drawPath(path, fillPaint);
                continue;
            }
            area.getBounds(left, top, width, height, bounds);
            float scale = Math.max(bounds.width() / bmp.getWidth(), bounds.height() / bmp.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - bmp.getWidth() * scale / 2f,
                    bounds.centerY() - bmp.getHeight() * scale / 2f);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bmp, matrix, bitmapPaint);
            canvas.restore();
        }
        for (int i = 0; i < count; i++) {
            canvas.drawPath(puzzleLayout.getArea(i).getPath(left, top, width, height, path), linePaint);
        }
        canvas.restore();
    }
}
