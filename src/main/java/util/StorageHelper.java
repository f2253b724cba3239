/*
 * Gives the path of the app's internal files folder from PathUtils; the tests build their Img_PATH
 * and DraftsComic folders on it.
 */
package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * The app's storage root, the one FileUtil.generateFilePath writes under.
 */
public class StorageHelper {

    public static String getRootPath() {
        return PathUtils.getInternalAppFilesPath();
    }
}
