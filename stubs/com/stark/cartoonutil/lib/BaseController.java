// Stand-in for the cartoon library's controller base: the callbacks its callers hand in.
package com.stark.cartoonutil.lib;

public abstract class BaseController {
    /** Told when the cartoon model has been applied. */
    public interface b_2 {
        void a();
    }

    /** Told when the picture has been written to a path: success, and the path. */
    public interface c_2 {
        void a(boolean success, String path);
    }

    /** Told when the picture has been saved to the album: success. */
    public interface d_2 {
        void a(boolean success);
    }
}
