// Stand-in for the app maker's file helper (not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * File path helpers under the app's external files folder.
 */
public class FileUtil {

    /**
     * Returns base + dir + "/" + current millis + ext, where base is the app's external files
     * folder, after creating the folder base + dir. For example ("/myEditWork", ".png").
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null).getPath() + dir);
        folder.mkdirs();
        return folder.getPath() + "/" + System.currentTimeMillis() + ext;
    }
}
