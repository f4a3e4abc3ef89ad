// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): the small
// preview of one puzzle template in the template list.
package com.stark.jigsaw.puzzle.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Draws the outlines of a template's areas; orange when selected, grey-blue otherwise. */
public class PuzzleLayoutItemView extends View {

    private PuzzleLayout puzzleLayout;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public PuzzleLayoutItemView(Context context) {
        this(context, null);
    }

    public PuzzleLayoutItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        float inset = linePaint.getStrokeWidth();
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * inset;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * inset;
        if (width <= 0 || height <= 0) {
            return;
        }
        boolean selected = isSelected();
        fillPaint.setColor(selected ? 0xFFFFE0C2 : 0xFFDCE6F2);
        linePaint.setColor(selected ? 0xFFFF7A00 : 0xFF5D7391);
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            puzzleLayout.getArea(i).getPath(left, top, width, height, path);
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, linePaint);
        }
    }
}
