/*
 * Declares typed references to the comic sticker screen's views. Each reference is handed in once
 * through the constructor and kept as a final field. The generated subclass finds the views and
 * passes them in, and this class forwards only the binding component, root view and local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityComicStickerBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivStickerBack;
    @NonNull
    public final ImageView ivStickerImg;
    @NonNull
    public final ImageView ivStickerSave;
    @NonNull
    public final StickerView ivStickerView;
    @NonNull
    public final RelativeLayout rlPicStView;
    @NonNull
    public final StkRecycleView srStickerList;
    /**
     * Argument order must match the subclass's super call exactly: three ImageView parameters sit
     * side by side, so swapping two of them still compiles but binds the wrong views.
     */
    public ActivityComicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivStickerBack, ImageView ivStickerImg, ImageView ivStickerSave, StickerView ivStickerView, RelativeLayout rlPicStView, StkRecycleView srStickerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivStickerBack = ivStickerBack;
        this.ivStickerImg = ivStickerImg;
        this.ivStickerSave = ivStickerSave;
        this.ivStickerView = ivStickerView;
        this.rlPicStView = rlPicStView;
        this.srStickerList = srStickerList;
    }
}
