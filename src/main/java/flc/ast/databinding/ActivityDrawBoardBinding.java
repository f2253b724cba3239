package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the draw board list screen's views. Every field is final and non-null. The constructor
 * parameter order must match the casts in ActivityDrawBoardBindingImpl.
 */
public abstract class ActivityDrawBoardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final StkRecycleView draftsList;
    @NonNull
    public final TextView delView;
    @NonNull
    public final TextView editView;
    @NonNull
    public final TextView finishView;
    public ActivityDrawBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, StkRecycleView draftsList, TextView delView, TextView editView, TextView finishView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.draftsList = draftsList;
        this.delView = delView;
        this.editView = editView;
        this.finishView = finishView;
    }
}
