// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): a puzzle
// template as a list of areas in normalised 0..1 coordinates of the whole canvas.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A puzzle template: areas that tile the canvas. Templates are bands (rows, or columns when
 * transposed) each cut into pieces; straight templates cut at right angles, slant ones at an angle.
 */
public abstract class PuzzleLayout {

    /** Largest slant offset of a cut, as a fraction of the canvas side. */
    protected static final float SLANT = 0.06f;
    /** Most templates of one kind offered for a piece count. */
    private static final int MAX_THEMES = 12;

    protected final List<Area> areas = new ArrayList<>();
    private final int theme;

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    /** Index of this template among the templates of the same kind for its piece count. */
    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    public Area getArea(int index) {
        return areas.get(index);
    }

    /** Fills this layout with template number theme (0 if out of range) of the given list. */
    protected void apply(List<List<Area>> templates, int theme) {
        areas.clear();
        if (templates.isEmpty()) {
            return;
        }
        if (theme < 0 || theme >= templates.size()) {
            theme = 0;
        }
        areas.addAll(templates.get(theme));
    }

    /**
     * All distinct templates for n pieces: n split into 1..3 bands of 1..4 pieces (a near-square
     * grid when that is impossible), as rows and as columns, most even first, at most MAX_THEMES.
     */
    protected static List<List<Area>> templates(int n, float slant) {
        List<List<Area>> result = new ArrayList<>();
        if (n < 1) {
            return result;
        }
        List<int[]> comps = new ArrayList<>();
        compose(n, new int[3], 0, comps);
        if (comps.isEmpty()) {
            comps.add(nearSquare(n));
        }
        comps.sort((a, b) -> Float.compare(score(a), score(b)));
        Set<String> seen = new HashSet<>();
        for (int[] parts : comps) {
            for (int o = 0; o < 2 && result.size() < MAX_THEMES; o++) {
                List<Area> list = bands(parts, o == 1, slant);
                if (seen.add(key(list))) {
                    result.add(list);
                }
            }
        }
        return result;
    }

    private static void compose(int left, int[] buf, int len, List<int[]> out) {
        if (left == 0) {
            int[] parts = new int[len];
            System.arraycopy(buf, 0, parts, 0, len);
            out.add(parts);
            return;
        }
        if (len == buf.length) {
            return;
        }
        for (int p = 1; p <= Math.min(4, left); p++) {
            buf[len] = p;
            compose(left - p, buf, len + 1, out);
        }
    }

    private static int[] nearSquare(int n) {
        int k = Math.max(1, Math.round((float) Math.sqrt(n)));
        int[] parts = new int[k];
        for (int i = 0; i < k; i++) {
            parts[i] = n / k + (i < n % k ? 1 : 0);
        }
        return parts;
    }

    /** Lower is better: even bands, and about as many bands as pieces per band. */
    private static float score(int[] parts) {
        int min = Integer.MAX_VALUE, max = 0, sum = 0;
        for (int p : parts) {
            min = Math.min(min, p);
            max = Math.max(max, p);
            sum += p;
        }
        return (max - min) * 10 + Math.abs(parts.length - (float) sum / parts.length);
    }

    /** Builds the areas of parts.length bands, band j cut into parts[j] pieces. */
    private static List<Area> bands(int[] parts, boolean columns, float slant) {
        int k = parts.length;
        float sb = Math.min(slant, 0.25f / k);
        // Band boundary i runs from (0, start[i]) to (1, end[i]).
        float[] start = new float[k + 1];
        float[] end = new float[k + 1];
        for (int i = 0; i <= k; i++) {
            float d = (i == 0 || i == k) ? 0 : (i % 2 == 1 ? sb : -sb);
            start[i] = (float) i / k + d;
            end[i] = (float) i / k - d;
        }
        List<Area> list = new ArrayList<>();
        for (int j = 0; j < k; j++) {
            int p = parts[j];
            float sc = Math.min(slant, 0.25f / p);
            // Cut m runs from top[m] on the upper boundary to bottom[m] on the lower one.
            float[] top = new float[p + 1];
            float[] bottom = new float[p + 1];
            for (int m = 0; m <= p; m++) {
                float d = (m == 0 || m == p) ? 0 : ((m + j) % 2 == 1 ? sc : -sc);
                top[m] = (float) m / p + d;
                bottom[m] = (float) m / p - d;
            }
            for (int m = 0; m < p; m++) {
                Area a = new Area();
                a.set(0, top[m], lerp(start[j], end[j], top[m]));
                a.set(1, top[m + 1], lerp(start[j], end[j], top[m + 1]));
                a.set(2, bottom[m + 1], lerp(start[j + 1], end[j + 1], bottom[m + 1]));
                a.set(3, bottom[m], lerp(start[j + 1], end[j + 1], bottom[m]));
                if (columns) {
                    a.transpose();
                }
                list.add(a);
            }
        }
        return list;
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private static String key(List<Area> list) {
        List<String> keys = new ArrayList<>();
        for (Area a : list) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                sb.append(Math.round(a.x[i] * 1000)).append(',').append(Math.round(a.y[i] * 1000)).append(';');
            }
            keys.add(sb.toString());
        }
        Collections.sort(keys);
        return keys.toString();
    }

    /** A quadrilateral area; corners clockwise from top-left, in 0..1 canvas coordinates. */
    public static final class Area {
        final float[] x = new float[4];
        final float[] y = new float[4];

        void set(int i, float cx, float cy) {
            x[i] = cx;
            y[i] = cy;
        }

        /** Swaps x and y, keeping the corners clockwise from top-left. */
        void transpose() {
            float[] nx = {y[0], y[3], y[2], y[1]};
            float[] ny = {x[0], x[3], x[2], x[1]};
            System.arraycopy(nx, 0, x, 0, 4);
            System.arraycopy(ny, 0, y, 0, 4);
        }

        /** Sets out to this area's outline inside the box (left, top, width, height). */
        public Path getPath(float left, float top, float width, float height, Path out) {
            out.reset();
            out.moveTo(left + x[0] * width, top + y[0] * height);
            for (int i = 1; i < 4; i++) {
                out.lineTo(left + x[i] * width, top + y[i] * height);
            }
            out.close();
            return out;
        }

        /** Sets out to the bounding rectangle of this area inside the box. */
        public RectF getBounds(float left, float top, float width, float height, RectF out) {
            float minX = Math.min(Math.min(x[0], x[1]), Math.min(x[2], x[3]));
            float maxX = Math.max(Math.max(x[0], x[1]), Math.max(x[2], x[3]));
            float minY = Math.min(Math.min(y[0], y[1]), Math.min(y[2], y[3]));
            float maxY = Math.max(Math.max(y[0], y[1]), Math.max(y[2], y[3]));
            out.set(left + minX * width, top + minY * height, left + maxX * width, top + maxY * height);
            return out;
        }
    }
}
