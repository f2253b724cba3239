/*
 * Binds StkResBean items to item_my_paper rows, showing only each item's thumbnail, which Glide
 * loads into ivMyPaper.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MyPaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MyPaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new PaperProvider());
    }

    public class PaperProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_paper;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBean item) {
            // Loading into the same ImageView replaces any earlier Glide request on it, which
            // keeps recycled rows from showing a late thumbnail of their previous item.
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivMyPaper));
        }
    }
}
