/*
 * Resolves a Uri to a File through UriUtils.uri2File.
 */
package util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriFileHelper {

    public static File getFileFromUri(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
