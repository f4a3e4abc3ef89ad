// Stand-in for the app maker's image editor library (not served by any registry): the photo
// filters and the skin smoothing / whitening, done on the pixels in Java.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Pixel filters that change a mutable bitmap in place (getPixels / setPixels). Alpha is kept.
 */
public class PhotoProcessing {

    /** Alpha of the colour tints (filters 8 to 11), the same 0x50 as their list swatches. */
    private static final float TINT_ALPHA = 0x50 / 255f;

    private PhotoProcessing() {
    }

    /**
     * Applies filter index to bitmap in place, in the order of the filters string array:
     * 0 original (no change), 1 dark, 2 black and white, 3 sepia, 4 invert, 5 soft (lifted
     * shadows, low contrast), 6 vintage (faded warm tones with a vignette), 7 high contrast,
     * 8 green, 9 blue, 10 red, 11 yellow tint. Any other index leaves the bitmap as it is.
     */
    public static void applyFilter(Bitmap bitmap, int index) {
        if (bitmap == null || index <= 0 || index > 11) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float cx = w / 2f;
        float cy = h / 2f;
        float maxDist2 = cx * cx + cy * cy;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            float r = (c >> 16) & 0xFF;
            float g = (c >> 8) & 0xFF;
            float b = c & 0xFF;
            float nr;
            float ng;
            float nb;
            switch (index) {
                case 1: // dark
                    nr = r * 0.6f;
                    ng = g * 0.6f;
                    nb = b * 0.6f;
                    break;
                case 2: { // black and white
                    float y = luma(r, g, b);
                    nr = y;
                    ng = y;
                    nb = y;
                    break;
                }
                case 3: // sepia
                    nr = 0.393f * r + 0.769f * g + 0.189f * b;
                    ng = 0.349f * r + 0.686f * g + 0.168f * b;
                    nb = 0.272f * r + 0.534f * g + 0.131f * b;
                    break;
                case 4: // invert
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 5: // soft
                    nr = 64 + r * 0.75f;
                    ng = 64 + g * 0.75f;
                    nb = 64 + b * 0.75f;
                    break;
                case 6: { // vintage
                    float y = luma(r, g, b);
                    // Half desaturated, faded and warmed, then darkened towards the corners.
                    float dr = (r + y) / 2f;
                    float dg = (g + y) / 2f;
                    float db = (b + y) / 2f;
                    int x = i % w;
                    int yy = i / w;
                    float dx = x - cx;
                    float dy = yy - cy;
                    float v = 1f - 0.45f * (dx * dx + dy * dy) / maxDist2;
                    nr = (40 + dr * 0.85f) * v;
                    ng = (25 + dg * 0.80f) * v;
                    nb = (10 + db * 0.65f) * v;
                    break;
                }
                case 7: // high contrast
                    nr = (r - 128) * 1.6f + 128;
                    ng = (g - 128) * 1.6f + 128;
                    nb = (b - 128) * 1.6f + 128;
                    break;
                case 8: // green
                    nr = tint(r, 0);
                    ng = tint(g, 255);
                    nb = tint(b, 0);
                    break;
                case 9: // blue
                    nr = tint(r, 0);
                    ng = tint(g, 0);
                    nb = tint(b, 255);
                    break;
                case 10: // red
                    nr = tint(r, 255);
                    ng = tint(g, 0);
                    nb = tint(b, 0);
                    break;
                default: // 11, yellow
                    nr = tint(r, 255);
                    ng = tint(g, 255);
                    nb = tint(b, 0);
                    break;
            }
            px[i] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Smooths and whitens bitmap in place. The first level (0..100) blends in a box blur (100 is the
     * blur alone); the second level (0..100) brightens towards white (100 moves each channel half
     * way). Values outside 0..100 are clamped; 0 and 0 leave the pixels as they were.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        float smooth = Math.max(0, Math.min(100, smoothLevel)) / 100f;
        float white = Math.max(0, Math.min(100, whiteLevel)) / 100f * 0.5f;
        if (bitmap == null || (smooth == 0 && white == 0)) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] blur = smooth > 0 ? boxBlur(px, w, h, Math.max(1, Math.min(w, h) / 100)) : px;
        int[] out = new int[3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int bl = blur[i];
            int a = c >>> 24;
            for (int k = 0; k < 3; k++) {
                int shift = 16 - 8 * k;
                float v = (c >> shift) & 0xFF;
                float vb = (bl >> shift) & 0xFF;
                v += (vb - v) * smooth;
                v += (255 - v) * white;
                out[k] = clamp(v);
            }
            px[i] = (a << 24) | (out[0] << 16) | (out[1] << 8) | out[2];
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Box blur of the colour channels (alpha untouched), rows then columns, edges clamped. */
    private static int[] boxBlur(int[] src, int w, int h, int radius) {
        int[] tmp = new int[src.length];
        int[] dst = new int[src.length];
        blurPass(src, tmp, w, h, radius, true);
        blurPass(tmp, dst, w, h, radius, false);
        return dst;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean rows) {
        int lines = rows ? h : w;
        int len = rows ? w : h;
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int sr = 0;
            int sg = 0;
            int sb = 0;
            for (int j = -radius; j <= radius; j++) {
                int c = in[index(line, clampIndex(j, len), w, rows)];
                sr += (c >> 16) & 0xFF;
                sg += (c >> 8) & 0xFF;
                sb += c & 0xFF;
            }
            for (int j = 0; j < len; j++) {
                int idx = index(line, j, w, rows);
                out[idx] = (in[idx] & 0xFF000000) | ((sr / window) << 16) | ((sg / window) << 8) | (sb / window);
                int add = in[index(line, clampIndex(j + radius + 1, len), w, rows)];
                int rem = in[index(line, clampIndex(j - radius, len), w, rows)];
                sr += ((add >> 16) & 0xFF) - ((rem >> 16) & 0xFF);
                sg += ((add >> 8) & 0xFF) - ((rem >> 8) & 0xFF);
                sb += (add & 0xFF) - (rem & 0xFF);
            }
        }
    }

    private static int index(int line, int j, int w, boolean rows) {
        return rows ? line * w + j : j * w + line;
    }

    private static int clampIndex(int j, int len) {
        return j < 0 ? 0 : (j >= len ? len - 1 : j);
    }

    private static float luma(float r, float g, float b) {
        return 0.299f * r + 0.587f * g + 0.114f * b;
    }

    private static float tint(float v, int tint) {
        return v + (tint - v) * TINT_ALPHA;
    }

    private static int clamp(float v) {
        int i = Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }
}
