/*
 * Renders category entries as list rows. For each entry it loads the thumbnail URL into an image
 * view and writes the name and description into two text views. A single-span provider is
 * registered first and the row provider second, and each row is drawn by the provider whose view
 * type matches the entry's item type.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class MySortAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public MySortAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SortItemProvider());
    }
    public class SortItemProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {
        @Override
        public int getItemViewType() {
            // Type key 1: entries reported with item type 1 are drawn by this provider through
            // convert below.
            return 1;
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_my_sort;
        }
        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResBeanExtraData<MyStkResMovieExtra> sortItem) {
            Glide.with(getContext()).load(sortItem.getThumbUrl()).into((ImageView) holder.getView(R.id.ivSortImg));
            holder.setText(R.id.tvSortName, sortItem.getName());
            // getDesc must not be null, since isEmpty is called on it directly; an empty
            // description shows a fixed placeholder instead of a blank line.
            holder.setText(R.id.tvSortDes, sortItem.getDesc().isEmpty() ? "暂无简介" : sortItem.getDesc());
        }
    }
}
