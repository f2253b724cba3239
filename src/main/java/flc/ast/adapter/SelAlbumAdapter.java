/*
 * Shows picked media as thumbnail rows by loading each entity's path into a single image view with
 * Glide; this binding sets no text, selection state or click handling.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new AlbumItemProvider());
    }
    public class AlbumItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            // Only entities with item type 1 are drawn through the row layout below.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity selectMediaEntity) {
            // The path goes to Glide unchanged, so it must be a location Glide can load, such as a
            // local file path.
            Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) helper.getView(R.id.ivSelPic));
        }
    }
}
