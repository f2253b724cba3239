package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the sticker screen's views. Every field is final and non-null and is set once in the
 * constructor. The parameter order must match the casts passed by ActivityComicStickerBindingImpl.
 */
public abstract class ActivityComicStickerBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final ImageView stickerImageView;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final RelativeLayout picContainer;
    @NonNull
    public final StkRecycleView stickerList;
    public ActivityComicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView backView, ImageView saveView, ImageView stickerImageView, StickerView stickerView, RelativeLayout picContainer, StkRecycleView stickerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backView = backView;
        this.saveView = saveView;
        this.stickerImageView = stickerImageView;
        this.stickerView = stickerView;
        this.picContainer = picContainer;
        this.stickerList = stickerList;
    }
}
