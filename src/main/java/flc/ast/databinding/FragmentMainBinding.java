/*
 * Holds typed references to seven views of one layout: an event container, four text views, a
 * pull-to-refresh layout and a recycler list. The constructor passes its first three arguments to
 * ViewDataBinding and stores the views as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivNewAnime;
    @NonNull
    public final TextView ivRank;
    @NonNull
    public final TextView ivSort;
    @NonNull
    public final TextView ivSuggest;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvList;
    /**
     * The text views are taken in alphabetical order of name (ivNewAnime, ivRank, ivSort,
     * ivSuggest), and the subclass call must match that order.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivNewAnime, TextView ivRank, TextView ivSort, TextView ivSuggest, SmartRefreshLayout refreshLayout, StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivNewAnime = ivNewAnime;
        this.ivRank = ivRank;
        this.ivSort = ivSort;
        this.ivSuggest = ivSuggest;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
