/*
 * Builds the camera binding from an inflated view tree. The static table gives each view id a
 * slot, mapBindings fills a five-slot array by walking the tree, and the private constructor casts
 * each slot to its field type.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cfymh.qiushuo.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.rvFilter, 3);
        sViewsWithIds.put(R.id.ivShutter, 4);
    }

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: slot 0 for the root and slots 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (camera.CameraView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll marks every binding dirty so the first binding pass runs.
        invalidateAll();
    }
}
