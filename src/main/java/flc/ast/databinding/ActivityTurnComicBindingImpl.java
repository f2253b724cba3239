/*
 * Fills ActivityTurnComicBinding from a view tree. Six ids map to slots 1 to 6, and mapBindings
 * fills a seven-slot array with the LinearLayout root at 0. The private constructor casts each
 * slot to the superclass field types.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class ActivityTurnComicBindingImpl extends ActivityTurnComicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTurnBack, 1);
        sViewsWithIds.put(R.id.ivTurnSave, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvReplace, 4);
        sViewsWithIds.put(R.id.tvStartConvert, 5);
        sViewsWithIds.put(stark.common.api.R.id.container, 6);
    }

    public ActivityTurnComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTurnComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 6, 3, 1, 2, 4, 5 to follow the superclass order. For example, the
        // container is registered last in the table but is the first view argument.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[6]
            , (com.stark.cartoonutil.lib.view.CartoonImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
