// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): lists and
// builds puzzle templates for a piece count.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/** Template lookup: type 0 is slant, type 1 straight. */
public class PuzzleUtils {

    private PuzzleUtils() {
    }

    /** All templates for n pieces: the straight ones, then (from 2 pieces) the slant ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int n) {
        List<PuzzleLayout> list = new ArrayList<>();
        int straight = NumberStraightLayout.getThemeCount(n);
        for (int i = 0; i < straight; i++) {
            list.add(new NumberStraightLayout(n, i));
        }
        if (n >= 2) {
            int slant = NumberSlantLayout.getThemeCount(n);
            for (int i = 0; i < slant; i++) {
                list.add(new NumberSlantLayout(n, i));
            }
        }
        return list;
    }

    /** Builds template theme of the given type (0 slant, 1 straight) for n pieces. */
    public static PuzzleLayout getPuzzleLayout(int type, int n, int theme) {
        return type == 0 ? new NumberSlantLayout(n, theme) : new NumberStraightLayout(n, theme);
    }
}
