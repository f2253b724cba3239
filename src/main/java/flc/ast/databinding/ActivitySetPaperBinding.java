/*
 * Holds typed references to six views of one layout: a back text view, an image view, a frame
 * layout and three action text views. The constructor stores each argument in a final field after
 * the ViewDataBinding setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPaperBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivWellBack;
    @NonNull
    public final ImageView ivWellImg;
    @NonNull
    public final FrameLayout flWellView;
    @NonNull
    public final TextView tvWellDown;
    @NonNull
    public final TextView tvWellLook;
    @NonNull
    public final TextView tvWellSet;
    /**
     * The image view comes before the frame layout here; the subclass call must pass its
     * positional arguments in this same order.
     */
    public ActivitySetPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivWellBack, ImageView ivWellImg, FrameLayout flWellView, TextView tvWellDown, TextView tvWellLook, TextView tvWellSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWellBack = ivWellBack;
        this.ivWellImg = ivWellImg;
        this.flWellView = flWellView;
        this.tvWellDown = tvWellDown;
        this.tvWellLook = tvWellLook;
        this.tvWellSet = tvWellSet;
    }
}
