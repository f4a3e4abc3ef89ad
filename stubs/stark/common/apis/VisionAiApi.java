// Stand-in for the app maker's cloud old-photo repair service (not served by any registry): the
// repair is computed from the photo itself as a per-channel contrast stretch.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import callback.ResultCallback;

/**
 * Improves old photos.
 */
public class VisionAiApi {

    VisionAiApi() {
    }

    /**
     * Answers on the main thread with a new bitmap in which each colour channel is stretched so
     * its lowest value becomes 0 and its highest 255 (a channel with a single value is kept).
     * Fully transparent pixels are left out of the range. Answers (false, msg, null) when bitmap
     * is null.
     */
    public void repairOldPhoto(Context context, Bitmap bitmap, ResultCallback<Bitmap> callback) {
        ApiManager.run(() -> bitmap == null ? null : stretch(bitmap), callback,
                "Photo repaired", "No photo to repair", "Photo repair failed");
    }

    private static Bitmap stretch(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int minR = 255, minG = 255, minB = 255;
        int maxR = 0, maxG = 0, maxB = 0;
        for (int p : px) {
            if (Color.alpha(p) == 0) {
                continue;
            }
            minR = Math.min(minR, Color.red(p));
            maxR = Math.max(maxR, Color.red(p));
            minG = Math.min(minG, Color.green(p));
            maxG = Math.max(maxG, Color.green(p));
            minB = Math.min(minB, Color.blue(p));
            maxB = Math.max(maxB, Color.blue(p));
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = Color.argb(Color.alpha(p), map(Color.red(p), minR, maxR),
                    map(Color.green(p), minG, maxG), map(Color.blue(p), minB, maxB));
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        out.setDensity(src.getDensity());
        return out;
    }

    private static int map(int v, int min, int max) {
        if (max <= min) {
            return v;
        }
        return (v - min) * 255 / (max - min);
    }
}
