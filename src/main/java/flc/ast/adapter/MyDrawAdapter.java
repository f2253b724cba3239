/*
 * Binds DrawRecord items to drawing thumbnails in item_my_draw. In edit mode ivPaintBot is shown,
 * and it switches icon for selected records.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vilyever.drawingview.db.DrawRecord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MyDrawAdapter extends StkProviderMultiAdapter<DrawRecord> {
    public MyDrawAdapter() {
        // The value 2 goes to the StkProviderMultiAdapter constructor; unlike the other adapters,
        // no StkSingleSpanProvider is added.
        super(2);
        addItemProvider(new DrawProvider());
    }

    /**
     * Read on each bind, so toggling it only takes effect on rows that are bound again.
     */
    public boolean editMode = false;

    public class DrawProvider extends BaseItemProvider<DrawRecord> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_draw;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, DrawRecord item) {
            ImageView iv = baseViewHolder.getView(R.id.ivPaintImg);
            // Both caches are skipped, so every bind reads the image file again and a drawing
            // saved over the same path shows its new content.
            Glide.with(context).load(item.getImgFilePath()).diskCacheStrategy(DiskCacheStrategy.NONE) //不做磁盘缓存
                    .skipMemoryCache(true) //不做内存缓存
                    .into(iv);

            iv.setEnabled(true);
            baseViewHolder.setImageResource(R.id.ivPaintBot, R.drawable.hbwxz);
            baseViewHolder.setGone(R.id.ivPaintBot, true);
            if (editMode) {
                iv.setEnabled(false);
                baseViewHolder.setVisible(R.id.ivPaintBot, true);
            }
            if (item.isSelected()) {
                baseViewHolder.setImageResource(R.id.ivPaintBot, R.drawable.hbxz);
            }
        }
    }
}
