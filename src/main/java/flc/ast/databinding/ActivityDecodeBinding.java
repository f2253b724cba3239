/*
 * Holds final, non-null references to the views of the decode layout: a container, a back image, a
 * thumbnail, an intro list and four text views. The constructor stores each argument in its field,
 * so a subclass must pass them in this exact order. Screens read the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDecodeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final StkRecycleView introList;
    @NonNull
    public final TextView actorView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView lookView;
    @NonNull
    public final TextView nameView;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged; every other argument is stored one to
     * one in the field of the same name.
     */
    public ActivityDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView backView, ImageView thumbView, StkRecycleView introList, TextView actorView, TextView descView, TextView lookView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backView = backView;
        this.thumbView = thumbView;
        this.introList = introList;
        this.actorView = actorView;
        this.descView = descView;
        this.lookView = lookView;
        this.nameView = nameView;
    }
}
