/*
 * Locates six views by id and hands them to ActivitySetPaperBinding. The static table assigns
 * slots 1 to 6, and mapBindings fills a seven-slot array with the LinearLayout root at slot 0. The
 * private constructor then casts each slot to its view type.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class ActivitySetPaperBindingImpl extends ActivitySetPaperBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWellBack, 1);
        sViewsWithIds.put(R.id.flWellView, 2);
        sViewsWithIds.put(R.id.ivWellImg, 3);
        sViewsWithIds.put(R.id.tvWellDown, 4);
        sViewsWithIds.put(R.id.tvWellLook, 5);
        sViewsWithIds.put(R.id.tvWellSet, 6);
    }

    public ActivitySetPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySetPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, ivWellImg is slot 3
        // but the second view argument, while flWellView, slot 2, is the third. A view of the
        // wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
