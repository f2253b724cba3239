/*
 * A FileFilter whose accept is true just when File.isFile holds, so paths that do not exist are
 * rejected as well as folders.
 */
package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files and passes over folders.
 */
public class FileListFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
