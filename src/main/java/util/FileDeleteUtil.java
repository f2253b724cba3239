/*
 * Static pass-throughs to FileUtils that delete a path, list a folder's files through a FileFilter
 * (optionally descending into subfolders) and turn a path string into a File.
 */
package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * File look-ups and deletion, handed on to utilcodex.
 */
public class FileDeleteUtil {

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }

    /**
     * A missing folder gives an empty list.
     */
    public static List<File> listFiles(File dir, FileFilter filter, boolean recursive) {
        // With recursive true the filter is applied in every subfolder as well, and matches from
        // all levels come back in one list.
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }
}
