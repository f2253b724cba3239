/*
 * Wires ActivitySortBinding to a view tree. Four ids map to slots 1 to 4, mapBindings fills a
 * five-slot array with the LinearLayout root at 0, and the private constructor casts the slots.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class ActivitySortBindingImpl extends ActivitySortBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container id comes from the stark.common.api R class, not the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabSort, 2);
        sViewsWithIds.put(R.id.vpSort, 3);
        sViewsWithIds.put(stark.common.api.R.id.container, 4);
    }

    public ActivitySortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the slots run 3, 2, 4, 1: pager, tabs,
        // container, back view.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
