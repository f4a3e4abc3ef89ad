// Stand-in for the app maker's cloud body segmentation service (not served by any registry):
// the cut-out is computed from the photo itself by clearing the background around the edges.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import callback.ResultCallback;

/**
 * Separates the person from the background of a photo.
 */
public class HumanApi {

    /** Largest difference in any channel for a pixel to count as background colour. */
    private static final int TOLERANCE = 40;

    HumanApi() {
    }

    /**
     * Answers on the main thread with a copy of bitmap whose background is transparent. The
     * background is every pixel connected to the edges of the photo whose colour is within
     * TOLERANCE of the edge colour (the per-channel median of the edge pixels). Answers
     * (false, msg, null) when bitmap is null or nothing would be left.
     */
    public void hmBodySegBmp(Context context, Bitmap bitmap, ResultCallback<Bitmap> callback) {
        ApiManager.run(() -> bitmap == null ? null : cutOut(bitmap), callback,
                "Background removed", bitmap == null ? "No photo given" : "No person found",
                "Background removal failed");
    }

    private static Bitmap cutOut(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int bg = edgeColor(px, w, h);

        // Flood fill from the edges: each pixel is pushed once, when it is first marked.
        boolean[] marked = new boolean[w * h];
        int[] stack = new int[w * h];
        int top = 0;
        for (int x = 0; x < w; x++) {
            top = push(px, marked, stack, top, x, bg);
            top = push(px, marked, stack, top, (h - 1) * w + x, bg);
        }
        for (int y = 1; y < h - 1; y++) {
            top = push(px, marked, stack, top, y * w, bg);
            top = push(px, marked, stack, top, y * w + w - 1, bg);
        }
        while (top > 0) {
            int i = stack[--top];
            px[i] = Color.TRANSPARENT;
            int x = i % w;
            if (x > 0) {
                top = push(px, marked, stack, top, i - 1, bg);
            }
            if (x < w - 1) {
                top = push(px, marked, stack, top, i + 1, bg);
            }
            if (i >= w) {
                top = push(px, marked, stack, top, i - w, bg);
            }
            if (i < (h - 1) * w) {
                top = push(px, marked, stack, top, i + w, bg);
            }
        }

        boolean anyLeft = false;
        for (int p : px) {
            if (Color.alpha(p) != 0) {
                anyLeft = true;
                break;
            }
        }
        if (!anyLeft) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        out.setDensity(src.getDensity());
        return out;
    }

    private static int push(int[] px, boolean[] marked, int[] stack, int top, int i, int bg) {
        if (!marked[i] && isBackground(px[i], bg)) {
            marked[i] = true;
            stack[top++] = i;
        }
        return top;
    }

    /** Fully transparent pixels count as background whatever their colour. */
    private static boolean isBackground(int p, int bg) {
        return Color.alpha(p) == 0
                || (Math.abs(Color.red(p) - Color.red(bg)) <= TOLERANCE
                && Math.abs(Color.green(p) - Color.green(bg)) <= TOLERANCE
                && Math.abs(Color.blue(p) - Color.blue(bg)) <= TOLERANCE);
    }

    /** Per-channel median of the pixels on the four edges. */
    private static int edgeColor(int[] px, int w, int h) {
        int[][] hist = new int[3][256];
        int count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y != 0 && y != h - 1 && x != 0 && x != w - 1) {
                    continue;
                }
                int p = px[y * w + x];
                hist[0][Color.red(p)]++;
                hist[1][Color.green(p)]++;
                hist[2][Color.blue(p)]++;
                count++;
            }
        }
        int[] median = new int[3];
        for (int c = 0; c < 3; c++) {
            int seen = 0;
            int v = 0;
            while (v < 255 && (seen += hist[c][v]) <= count / 2) {
                v++;
            }
            median[c] = v;
        }
        return Color.rgb(median[0], median[1], median[2]);
    }
}
