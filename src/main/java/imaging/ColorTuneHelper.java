package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast through one ColorMatrix.
 */
public class ColorTuneHelper {

    private ColorTuneHelper() {
    }

    /**
     * Returns a new bitmap of src with saturation (0 grey, 1 unchanged), then contrast (scale
     * 1 + contrast about mid grey, 0 unchanged), then brightness (each channel times brightness,
     * 1 unchanged) applied.
     */
    public static Bitmap adjustBitmap(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);

        // translate keeps 127.5 fixed. Contrast 0.5 gives scale 1.5 and translate -63.75, so a
        // channel of 200 becomes 236.25. Contrast -1 turns every channel into 127.5.
        float scale = 1f + contrast;
        float translate = 127.5f * (1f - scale);
        ColorMatrix contrastMatrix = new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
        cm.postConcat(contrastMatrix);

        ColorMatrix brightnessMatrix = new ColorMatrix();
        brightnessMatrix.setScale(brightness, brightness, brightness, 1f);
        // Channels past 255 are clamped when drawn. For example, 236.25 at brightness 1.2 ends at
        // 255.
        cm.postConcat(brightnessMatrix);

        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // Matching density stops drawBitmap from rescaling src to the new canvas.
        out.setDensity(src.getDensity());
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
