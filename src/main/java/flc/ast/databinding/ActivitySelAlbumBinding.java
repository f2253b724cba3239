/*
 * Keeps typed references to a back text view and a recycler list of one layout; a subclass hands
 * them in once and they are stored as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAlbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final StkRecycleView rvList;
    public ActivitySelAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
}
