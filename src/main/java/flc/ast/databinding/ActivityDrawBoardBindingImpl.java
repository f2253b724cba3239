/*
 * Binds the drawing list layout, which has no variables or expressions. The public constructor
 * collects five views by id into a six-slot array. The private constructor casts the slots into
 * the abstract parent's fields and marks the binding dirty. After that, the only state is one
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it,
 * all under one lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class ActivityDrawBoardBindingImpl extends ActivityDrawBoardBinding  {
    
    /**
     * View id to slot. Slot 0 is the root, and the five ids take slots 1 to 5; unlike the other
     * screens, this layout maps no library container id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.tvDrawEdit, 2);
        sViewsWithIds.put(R.id.tvDrawFinish, 3);
        sViewsWithIds.put(R.id.srDrawList, 4);
        sViewsWithIds.put(R.id.tvDrawDel, 5);
    }

    public ActivityDrawBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDrawBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.tvDrawDel maps to slot 5, and bindings[5] is the third argument,
        // matching the parent's tvDrawDel. The root in slot 0 must be a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the flag ends at 1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
