/*
 * Holds final, non-null references to a back button and an image view; the constructor stores them
 * exactly as passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLookPaperBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivImg;
    public ActivityLookPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
    }
}
