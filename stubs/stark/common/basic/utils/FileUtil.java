// Stand-in for the stark SDK's file helper: new file paths under the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A path that no file holds yet, in dir under the app's files folder, named by the time. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, name + ext)).exists()) name++;
        return file.getPath();
    }
}
