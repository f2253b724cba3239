/*
 * Declares typed references to the drawing list screen's views: a back button, a list and three
 * text actions. The generated subclass finds these views and passes them in once as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawBoardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDrawBack;
    @NonNull
    public final StkRecycleView srDrawList;
    @NonNull
    public final TextView tvDrawDel;
    @NonNull
    public final TextView tvDrawEdit;
    @NonNull
    public final TextView tvDrawFinish;
    /**
     * The three TextView parameters are adjacent, so swapping them in the subclass's call compiles
     * but binds the wrong actions.
     */
    public ActivityDrawBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDrawBack, StkRecycleView srDrawList, TextView tvDrawDel, TextView tvDrawEdit, TextView tvDrawFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDrawBack = ivDrawBack;
        this.srDrawList = srDrawList;
        this.tvDrawDel = tvDrawDel;
        this.tvDrawEdit = tvDrawEdit;
        this.tvDrawFinish = tvDrawFinish;
    }
}
