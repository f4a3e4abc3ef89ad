// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): slant
// templates whose cuts run at an angle, so the areas are quadrilaterals.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Slant template number theme for pieceCount pieces: bands of quadrilaterals with slanted cuts. */
public class NumberSlantLayout extends PuzzleLayout {

    public NumberSlantLayout(int pieceCount, int theme) {
        super(theme);
        apply(templates(pieceCount, SLANT), theme);
    }

    /** Number of slant templates for n pieces. */
    public static int getThemeCount(int n) {
        return templates(n, SLANT).size();
    }
}
