/*
 * Holds final, non-null references to the camera layout's views: the preview, the back and shutter
 * buttons, and the filter list. The constructor only stores what its subclass passes in, so the
 * argument order must match these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import camera.CameraView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivShutter;
    @NonNull
    public final StkRecycleView rvFilter;
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, TextView ivBack, TextView ivShutter, StkRecycleView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivShutter = ivShutter;
        this.rvFilter = rvFilter;
    }
}
