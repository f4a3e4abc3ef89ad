package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts plain files and rejects folders.
 */
public class FileListType implements FileFilter {

    @Override
    public boolean accept(File file) {
        // With this filter a recursive readFileList still walks into folders but never lists them.
        return file.isFile();
    }
}
