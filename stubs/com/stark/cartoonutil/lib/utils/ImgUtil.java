// Stand-in for the cartoon library's image helper (a Kotlin object with a companion).
package com.stark.cartoonutil.lib.utils;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.FileInputStream;
import java.io.InputStream;

public class ImgUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** A stream of the picture at pathOrUri, a uri when isUri, else a file path; null when it can't be opened. */
        public InputStream openStream(String pathOrUri, boolean isUri) {
            try {
                return isUri ? Utils.getApp().getContentResolver().openInputStream(Uri.parse(pathOrUri))
                        : new FileInputStream(pathOrUri);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
