// Stand-in for the cartoon library's image view: shows the source picture, or the cartoon result
// once there is one.
package com.stark.cartoonutil.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CartoonImageView extends AppCompatImageView {
    private Bitmap src;
    private Bitmap result;

    public CartoonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bitmap; with clearResult an earlier cartoon result is dropped. */
    public void setImageSrc(Bitmap bitmap, boolean clearResult) {
        src = bitmap;
        if (clearResult) result = null;
        setImageBitmap(getShown());
    }

    public Bitmap getImageSrc() {
        return src;
    }

    public void setResult(Bitmap bitmap) {
        result = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getShown() {
        return result != null ? result : src;
    }
}
