/*
 * Holds typed references to an event container, a back text view and a recycler list of one
 * layout, each stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySuggestBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final StkRecycleView rvList;
    /**
     * The first three arguments go to ViewDataBinding unchanged.
     */
    public ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivBack, StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
}
