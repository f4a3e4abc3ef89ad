package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device pictures from MediaStore. Needs the read permission for pictures; call it off
 * the main thread.
 */
public class MediaLoader {

    /**
     * Type value for pictures.
     */
    public static final int TYPE_IMAGE = 1;

    /**
     * Lists the pictures (type TYPE_IMAGE) newest first, keeping only entries whose file exists.
     * Any other type gives an empty list.
     */
    public static List<MediaItem> loadMedia(Context context, int type) {
        List<MediaItem> list = new ArrayList<>();
        if (type != TYPE_IMAGE) {
            return list;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media.MIME_TYPE + " LIKE ?";
        String[] selectionArgs = {"image/%"};
        // Pictures added in the same second keep their insert order, newest first.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media._ID + " DESC";
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortOrder)) {
            if (cursor == null) {
                return list;
            }
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    list.add(new MediaItem(path));
                }
            }
        }
        return list;
    }
}
