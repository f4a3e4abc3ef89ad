package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device pictures from MediaStore. Needs the read permission for pictures; call it off
 * the main thread.
 */
public class MediaLoader {

    /**
     * Lists the pictures newest first (type 1, the only one the callers ask for).
     */
    public static List<MediaItem> loadMedia(Context context, int type) {
        List<MediaItem> list = new ArrayList<>();
        // Only the file path column is read; each row becomes one MediaItem.
        String[] projection = {MediaStore.Images.Media.DATA};
        // Pictures added in the same second keep their insert order, newest first.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media._ID + " DESC";
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, sortOrder)) {
            // query can return null; the caller then gets an empty list, the same as when there
            // are no pictures.
            if (cursor == null) {
                return list;
            }
            // Throws IllegalArgumentException if the result has no DATA column, instead of reading
            // column -1.
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                list.add(new MediaItem(cursor.getString(dataIndex)));
            }
        }
        return list;
    }
}
