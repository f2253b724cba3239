/*
 * Keeps typed references to a back text view, an image view and two action text views of one
 * layout; a subclass constructor fills them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShootFinishBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivShootImg;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShoot;
    /**
     * Every field is final, so the views stay fixed for the life of the binding.
     */
    public ActivityShootFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, ImageView ivShootImg, TextView tvSave, TextView tvShoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShootImg = ivShootImg;
        this.tvSave = tvSave;
        this.tvShoot = tvShoot;
    }
}
