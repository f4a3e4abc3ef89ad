package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers; most hand on to utilcodex ImageUtils.
 */
public class BitmapUtils {

    /**
     * Album folder under Pictures/ that saveToAlbum writes to.
     */
    private static final String ALBUM_DIR = "IdPhoto";

    /**
     * Draws the view into a new ARGB_8888 bitmap of its laid-out size. A view that has no size yet
     * is measured and laid out by ImageUtils.view2Bitmap first.
     */
    public static Bitmap viewToBitmap(View view) {
        // A view not laid out yet has width or height 0, and createBitmap throws on a zero size,
        // so such views go to ImageUtils.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }
        return ImageUtils.view2Bitmap(view);
    }

    /**
     * Writes the bitmap to path (parent folders are created) at full quality.
     */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }

    /**
     * Adds the bitmap to the device album: inserts a MediaStore image with the format's own MIME
     * type (image/png, image/jpeg) under Pictures/IdPhoto and writes the picture through the
     * returned Uri. Returns that Uri, or null when the insert or the write failed.
     */
    public static Uri saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
        // The CompressFormat name gives both the extension and the MIME subtype: PNG becomes png
        // and image/png, JPEG becomes jpeg and image/jpeg.
        String type = format.name().toLowerCase();
        ContentValues values = new ContentValues();
        // The millisecond clock names the file, e.g. 1234567890123.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + type);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + type);
        // RELATIVE_PATH exists only from Android 10 (API 29); it places the file in
        // Pictures/IdPhoto.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR);
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // The stream is closed before the Uri is returned, so the picture is fully written when
        // callers read it.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG ignores the quality value and JPEG treats 100 as its highest. A null stream or a
            // failed compress falls through to the delete below.
            if (out != null && bitmap.compress(format, 100, out)) {
                return uri;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Leave no empty entry behind in the album.
        resolver.delete(uri, null, null);
        return null;
    }

    /**
     * Decodes the image file at path; null when the path is empty or the file cannot be decoded.
     */
    public static Bitmap getBitmap(String path) {
        return ImageUtils.getBitmap(path);
    }

    /**
     * Rotates src by degrees around (px, py); 0 degrees returns src itself.
     */
    public static Bitmap rotate(Bitmap src, int degrees, float px, float py, boolean recycle) {
        return ImageUtils.rotate(src, degrees, px, py, recycle);
    }

    /**
     * The clockwise rotation, in degrees, that the EXIF orientation of the image file asks for
     * (0 when it has none or cannot be read).
     */
    public static int getRotateDegree(String path) {
        return ImageUtils.getRotateDegree(path);
    }

    /**
     * Scales src to exactly newWidth x newHeight.
     */
    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        return ImageUtils.scale(src, newWidth, newHeight, recycle);
    }
}
