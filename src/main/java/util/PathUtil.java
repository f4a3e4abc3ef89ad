package util;

import com.blankj.utilcode.util.Utils;

/**
 * Where the app keeps its own files.
 */
public class PathUtil {

    /**
     * The app's external files folder, the same base that
     * stark.common.basic.utils.FileUtil.generateFilePath writes under.
     */
    public static String getExternalPath() {
        // Passing null asks for the root of the app's external files folder, not a typed
        // subfolder.
        return Utils.getApp().getExternalFilesDir(null).getPath();
    }
}
