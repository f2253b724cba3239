/*
 * Holds typed references to six views of one layout: an event container, a CartoonImageView and
 * four text views. The constructor sets each one once as a final field after ViewDataBinding
 * setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.cartoonutil.lib.view.CartoonImageView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityTurnComicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final CartoonImageView imageView;
    @NonNull
    public final TextView ivTurnBack;
    @NonNull
    public final TextView ivTurnSave;
    @NonNull
    public final TextView tvReplace;
    @NonNull
    public final TextView tvStartConvert;
    /**
     * This parameter order fixes the order in which the subclass must pass its casts.
     */
    public ActivityTurnComicBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, CartoonImageView imageView, TextView ivTurnBack, TextView ivTurnSave, TextView tvReplace, TextView tvStartConvert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.ivTurnBack = ivTurnBack;
        this.ivTurnSave = ivTurnSave;
        this.tvReplace = tvReplace;
        this.tvStartConvert = tvStartConvert;
    }
}
