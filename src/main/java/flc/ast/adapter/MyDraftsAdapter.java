/*
 * Binds MyDraftsBean items to draft thumbnails, with an edit mode in which each row shows a
 * selection marker that changes icon for selected items.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyDraftsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyDraftsAdapter extends StkProviderMultiAdapter<MyDraftsBean> {
    public MyDraftsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new DraftsProvider());
    }

    /**
     * Read on every bind, so a change only shows on rows that are bound again, for example after
     * notifyDataSetChanged.
     */
    public boolean editMode = false;

    public class DraftsProvider extends BaseItemProvider<MyDraftsBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_drafts;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyDraftsBean item) {
            Glide.with(getContext()).load(item.draftsName).into(((ImageView) baseViewHolder.getView(R.id.ivDraftsImg)));

            // The defaults are set before the edit-mode branch because recycled rows keep the
            // state of the item they showed before.
            baseViewHolder.setEnabled(R.id.ivDraftsImg, true);
            baseViewHolder.setImageResource(R.id.ivDraftsBot, R.drawable.hbwxz);
            baseViewHolder.setGone(R.id.ivDraftsBot, true);
            baseViewHolder.setText(R.id.tvTime, item.getDraftsTime());
            if (editMode) {
                // While editing, the image is disabled and ivDraftsBot shows the hbwxz icon as the
                // unselected state.
                baseViewHolder.setEnabled(R.id.ivDraftsImg, false);
                baseViewHolder.setVisible(R.id.ivDraftsBot, true);
            }
            // hbxz marks a selected item; the marker is only visible in edit mode, because outside
            // it ivDraftsBot stays gone.
            if (item.selected) {
                baseViewHolder.setImageResource(R.id.ivDraftsBot, R.drawable.hbxz);
            }
        }
    }
}
