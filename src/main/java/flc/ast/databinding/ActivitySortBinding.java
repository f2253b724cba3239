/*
 * Holds typed references to a view pager, a tab layout, an event container and a back text view of
 * one layout. A subclass supplies them once through the constructor, and they are kept as final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySortBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpSort;
    @NonNull
    public final TabLayout tabSort;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivBack;
    /**
     * The pager comes first here, even though the subclass gives it slot 3.
     */
    public ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpSort, TabLayout tabSort, StkEvent1Container container, TextView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpSort = vpSort;
        this.tabSort = tabSort;
        this.container = container;
        this.ivBack = ivBack;
    }
}
