package util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * File helpers.
 */
public class FileUtil {

    public static File getFile(String path) {
        // A null path gives null, where new File(null) would throw NullPointerException.
        return path == null ? null : new File(path);
    }

    /**
     * Lists the entries of dir that filter accepts (all when filter is null), newest first, going
     * into subfolders when recursive is set. The result is an ArrayList, empty when dir is null,
     * missing or not a folder.
     */
    public static List<File> readFileList(File dir, FileFilter filter, boolean recursive) {
        ArrayList<File> list = new ArrayList<>();
        collect(dir, filter, recursive, list);
        // Sorts by modification time, newest first. Equal times fall back to name, descending, so
        // ties keep the same order on every run.
        Collections.sort(list, (f1, f2) -> {
            int byTime = Long.compare(f2.lastModified(), f1.lastModified());
            return byTime != 0 ? byTime : f2.getName().compareTo(f1.getName());
        });
        return list;
    }

    private static void collect(File dir, FileFilter filter, boolean recursive, List<File> out) {
        // listFiles returns null for a missing path, a plain file or a read error; all of these
        // add nothing.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (filter == null || filter.accept(file)) {
                out.add(file);
            }
            // A folder is entered whether or not the filter accepts it, so the filter never prunes
            // the walk.
            if (recursive && file.isDirectory()) {
                collect(file, filter, true, out);
            }
        }
    }
}
