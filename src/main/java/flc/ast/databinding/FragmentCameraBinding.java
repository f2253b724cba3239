/*
 * Keeps typed references to an event container and four text views of one layout; a subclass
 * passes them in once and they stay in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivComicStickers;
    @NonNull
    public final TextView ivDrafts;
    @NonNull
    public final TextView ivPicTurnComic;
    /**
     * llCamera is declared as a TextView, so the view with that id must be a TextView or the
     * subclass cast fails.
     */
    @NonNull
    public final TextView llCamera;
    public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivComicStickers, TextView ivDrafts, TextView ivPicTurnComic, TextView llCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivComicStickers = ivComicStickers;
        this.ivDrafts = ivDrafts;
        this.ivPicTurnComic = ivPicTurnComic;
        this.llCamera = llCamera;
    }
}
