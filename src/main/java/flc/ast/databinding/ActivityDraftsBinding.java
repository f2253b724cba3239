package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the drafts screen's views. Every field is final and non-null and is set once. The
 * constructor parameter order must match the casts in ActivityDraftsBindingImpl, or views land in
 * the wrong fields.
 */
public abstract class ActivityDraftsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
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
    public ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView backView, StkRecycleView draftsList, TextView delView, TextView editView, TextView finishView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backView = backView;
        this.draftsList = draftsList;
        this.delView = delView;
        this.editView = editView;
        this.finishView = finishView;
    }
}
