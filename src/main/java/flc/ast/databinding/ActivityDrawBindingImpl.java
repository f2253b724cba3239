/*
 * Binds the drawing screen layout, which declares no variables or expressions, so its work is
 * collecting 36 views once and tracking one dirty flag. The public constructor scans the root for
 * the ids in the static table. The private constructor casts each array slot to its view type and
 * passes the slots to the abstract parent in the parent's own argument order. It then marks the
 * binding dirty so one rebind is queued, and running that rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {
    
    /**
     * View id to slot. Slot 0 holds the root, and the ids fill slots 1 to 36 in layout order. Each
     * tool usually has a row, a label and an indicator view, for example llPen 12, tvPen 13, vPen
     * 14, followed later by its settings panel.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawSave, 2);
        sViewsWithIds.put(R.id.rlDrawSaveView, 3);
        sViewsWithIds.put(R.id.drawingView, 4);
        sViewsWithIds.put(R.id.txtStickerView, 5);
        sViewsWithIds.put(R.id.rlViewSet, 6);
        sViewsWithIds.put(R.id.ivDrawUpStep, 7);
        sViewsWithIds.put(R.id.ivDrawNextStep, 8);
        sViewsWithIds.put(R.id.ivDrawClear, 9);
        sViewsWithIds.put(R.id.llEnterText, 10);
        sViewsWithIds.put(R.id.etDrawText, 11);
        sViewsWithIds.put(R.id.llPen, 12);
        sViewsWithIds.put(R.id.tvPen, 13);
        sViewsWithIds.put(R.id.vPen, 14);
        sViewsWithIds.put(R.id.llColor, 15);
        sViewsWithIds.put(R.id.tvColor, 16);
        sViewsWithIds.put(R.id.vColor, 17);
        sViewsWithIds.put(R.id.llEraser, 18);
        sViewsWithIds.put(R.id.tvEraser, 19);
        sViewsWithIds.put(R.id.vEraser, 20);
        sViewsWithIds.put(R.id.llText, 21);
        sViewsWithIds.put(R.id.tvText, 22);
        sViewsWithIds.put(R.id.vText, 23);
        sViewsWithIds.put(R.id.llWell, 24);
        sViewsWithIds.put(R.id.tvWell, 25);
        sViewsWithIds.put(R.id.vWell, 26);
        sViewsWithIds.put(R.id.llPenView, 27);
        sViewsWithIds.put(R.id.sbPen, 28);
        sViewsWithIds.put(R.id.llColorView, 29);
        sViewsWithIds.put(R.id.srPColorList, 30);
        sViewsWithIds.put(R.id.llEraserView, 31);
        sViewsWithIds.put(R.id.sbEraser, 32);
        sViewsWithIds.put(R.id.llTextView, 33);
        sViewsWithIds.put(R.id.srTColorList, 34);
        sViewsWithIds.put(R.id.llWellView, 35);
        sViewsWithIds.put(R.id.srWColorList, 36);
    }

    public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus the 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.drawingView maps to slot 4, and bindings[4] is passed first, as the DrawingView.
        // Many neighbouring arguments share a type, such as ten LinearLayouts, five TextViews and
        // five Views, so a wrong index still compiles but binds the wrong view. The root in slot 0
        // must be a LinearLayout for the cast that follows.
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.SeekBar) bindings[28]
            , (stark.common.basic.view.container.StkRecycleView) bindings[30]
            , (stark.common.basic.view.container.StkRecycleView) bindings[34]
            , (stark.common.basic.view.container.StkRecycleView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.stark.imgedit.view.TextStickerView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the flag ends at 1 with a
        // rebind requested.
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
            // Read under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables: any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
