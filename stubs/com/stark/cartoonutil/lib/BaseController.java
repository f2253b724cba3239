// Stand-in for the cartoon library's controller base: the callbacks its callers hand in.
package com.stark.cartoonutil.lib;

public abstract class BaseController {
    /** Told when the cartoon model has been applied. */
    public interface ApplyCallback {
        void onApplied();
    }

    /** Told when the picture has been written to a path: success, and the path. */
    public interface SavePathCallback {
        void onSaved(boolean success, String path);
    }

    /** Told when the picture has been saved to the album: success. */
    public interface SaveCallback {
        void onSaved(boolean success);
    }
}
