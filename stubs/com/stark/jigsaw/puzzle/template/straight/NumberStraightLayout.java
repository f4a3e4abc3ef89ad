// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): straight
// templates, rows or columns of rectangles.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Straight template number theme for pieceCount pieces: a grid of rectangles. */
public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int pieceCount, int theme) {
        super(theme);
        apply(templates(pieceCount, 0f), theme);
    }

    /** Number of straight templates for n pieces. */
    public static int getThemeCount(int n) {
        return templates(n, 0f).size();
    }
}
