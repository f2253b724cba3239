/*
 * Fills FragmentPaperBinding from a view tree. Seven ids map to slots 1 to 7, and mapBindings
 * fills an eight-slot array with the LinearLayout root at slot 0. The private constructor casts
 * each slot.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class FragmentPaperBindingImpl extends FragmentPaperBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.ivClassics, 2);
        sViewsWithIds.put(R.id.ivFigure, 3);
        sViewsWithIds.put(R.id.ivAntiquities, 4);
        sViewsWithIds.put(R.id.ivScenery, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public FragmentPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view slots are passed as 4, 2, 3, 5, so ivAntiquities (slot 4) lands in the
        // first text view parameter. Because all four are TextViews, a wrong slot would bind the
        // wrong view without any cast error.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once the layout tag on it has been cleared.
        setRootTag(root);
        invalidateAll();
    }
}
