/*
 * Binds MyFilterBean items to filter tiles: filterType supplies the tile's background drawable,
 * and enabled decides whether the bottom marker shows.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyFilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public MyFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider<MyFilterBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyFilterBean item) {
            // filterType must be a valid drawable resource id, because it goes straight to
            // setBackgroundResource.
            baseViewHolder.setBackgroundResource(R.id.tvFilterImg,item.filterType);
            baseViewHolder.setText(R.id.tvFilterName,item.getFilterName());
            // Both branches set the marker, so a recycled row never keeps the previous item's
            // state; setGone also frees the marker's space, unlike hiding it.
            if (item.enabled) {
                baseViewHolder.setVisible(R.id.tvFilterBot,true);
            }else {
                baseViewHolder.setGone(R.id.tvFilterBot,true);
            }
        }
    }
}
