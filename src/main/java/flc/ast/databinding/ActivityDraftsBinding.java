/*
 * Declares typed references to the drafts screen's views: a back button, a list, three text
 * actions and an event container. The generated subclass finds these views and passes them in
 * once, and they are stored as final fields for the screen code to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDraftsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivDraftsBack;
    @NonNull
    public final StkRecycleView srDraftsList;
    @NonNull
    public final TextView tvDraftsDel;
    @NonNull
    public final TextView tvDraftsEdit;
    @NonNull
    public final TextView tvDraftsFinish;
    /**
     * Three TextView parameters are adjacent, so the subclass must pass them in exactly this
     * order; a swap compiles but mixes up the delete, edit and finish views.
     */
    public ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivDraftsBack, StkRecycleView srDraftsList, TextView tvDraftsDel, TextView tvDraftsEdit, TextView tvDraftsFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDraftsBack = ivDraftsBack;
        this.srDraftsList = srDraftsList;
        this.tvDraftsDel = tvDraftsDel;
        this.tvDraftsEdit = tvDraftsEdit;
        this.tvDraftsFinish = tvDraftsFinish;
    }
}
