/*
 * Keeps a typed reference to the single recycler list of one layout; a subclass hands it in and it
 * is stored as a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSortBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvList;
    public FragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
