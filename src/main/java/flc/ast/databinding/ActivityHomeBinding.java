/*
 * Holds final, non-null references to the home layout's views: the fragment container, the three
 * tab labels and the two drawing entries. HomeActivity reads them directly, and the constructor
 * stores its arguments in the declared order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * HomeActivity adds the tab fragments into this container.
     */
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvDraw;
    @NonNull
    public final TextView tvDrawBoard;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvPaper;
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragment, TextView tvCamera, TextView tvDraw, TextView tvDrawBoard, TextView tvMain, TextView tvPaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.tvCamera = tvCamera;
        this.tvDraw = tvDraw;
        this.tvDrawBoard = tvDrawBoard;
        this.tvMain = tvMain;
        this.tvPaper = tvPaper;
    }
}
