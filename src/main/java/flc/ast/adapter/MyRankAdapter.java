/*
 * Binds ranked StkResBeanExtraData items to item_my_rank rows: thumbnail, name, description, a
 * view-count text derived from the item id, and a rank number from the row position, with its own
 * color for the top three.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class MyRankAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public MyRankAdapter() {
        addItemProvider(new RankProvider());
    }

    public class RankProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_rank;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<MyStkResMovieExtra> item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivRankImg));
            baseViewHolder.setText(R.id.tvRankName, item.getName());
            baseViewHolder.setText(R.id.tvRankDes, item.getDesc().isEmpty() ? "暂无简介" : item.getDesc());
            int i = item.getId();
            // The count is i * 5379 % 99999. For id 10 it is 53790, which is at least 1000, so the
            // text is 53790 / 10000 = 5, a dot, then 53790 / 1000 % 10 = 3, giving "5.3" plus the
            // 万 suffix. For id 0 the count is 0 and the plain form is used.
            if (i * 5379 % 99999 >= 1000) {
                baseViewHolder.setText(R.id.tvRankScore, (i * 5379 % 99999) / 10000 + "." + (i * 5379 % 99999) / 1000 % 10 + "万人看过");
            } else {
                baseViewHolder.setText(R.id.tvRankScore, (i * 5379 % 99999) + "人看过");
            }
            // The rank is the adapter position plus one. Every row first gets the default dark
            // color, so a recycled row loses any top-three color, and positions 0, 1 and 2 then
            // get their own colors.
            baseViewHolder.setText(R.id.tvRankNum, "" + (baseViewHolder.getAdapterPosition() + 1));
            baseViewHolder.setTextColor(R.id.tvRankNum, Color.parseColor("#181818"));
            if (baseViewHolder.getAdapterPosition() == 0) {
                baseViewHolder.setTextColor(R.id.tvRankNum, Color.parseColor("#FF6D24"));
            } else if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setTextColor(R.id.tvRankNum, Color.parseColor("#91C3D9"));
            } else if (baseViewHolder.getAdapterPosition() == 2) {
                baseViewHolder.setTextColor(R.id.tvRankNum, Color.parseColor("#E4B39A"));
            }
        }
    }
}
