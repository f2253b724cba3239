/*
 * Holds typed references to seven views of one layout: an event container, four text views, a
 * pull-to-refresh layout and a recycler list. The constructor sets each one once as a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPaperBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivAntiquities;
    @NonNull
    public final TextView ivClassics;
    @NonNull
    public final TextView ivFigure;
    @NonNull
    public final TextView ivScenery;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvList;
    /**
     * The text views come in alphabetical order (ivAntiquities, ivClassics, ivFigure, ivScenery),
     * which differs from their slot order in the subclass. Keep the two in step whenever views are
     * added.
     */
    public FragmentPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivAntiquities, TextView ivClassics, TextView ivFigure, TextView ivScenery, SmartRefreshLayout refreshLayout, StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAntiquities = ivAntiquities;
        this.ivClassics = ivClassics;
        this.ivFigure = ivFigure;
        this.ivScenery = ivScenery;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
