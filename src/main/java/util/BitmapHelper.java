/*
 * Three static pass-throughs to ImageUtils, each returning what the library returns.
 */
package util;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

/**
 * A view drawn into a bitmap, and a bitmap written to a path or to the album, handed on to
 * utilcodex.
 */
public class BitmapHelper {

    public static Bitmap getViewBitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static boolean saveBitmapToPath(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, path, format);
    }

    public static boolean saveBitmapToGallery(Bitmap bitmap, Bitmap.CompressFormat format) {
        // save2Album's result becomes a boolean: anything non-null counts as saved, and null as a
        // failure.
        return ImageUtils.save2Album(bitmap, format) != null;
    }
}
