/*
 * Binds StkResBeanExtraData items carrying MyStkResMovieExtra to item_my_decode rows: Glide loads
 * the thumbnail, and the name and description go into text views.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class MyDecodeAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public MyDecodeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new DecodeProvider());
    }

    public class DecodeProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_decode;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<MyStkResMovieExtra> item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivDecodeImg));
            baseViewHolder.setText(R.id.tvDecodeName, item.getName());
            // An empty description is replaced by a fixed placeholder text; getDesc must not
            // return null, since isEmpty is called on it directly.
            baseViewHolder.setText(R.id.tvDecodeDes, item.getDesc().isEmpty() ? "暂无简介" : item.getDesc());
        }
    }
}
