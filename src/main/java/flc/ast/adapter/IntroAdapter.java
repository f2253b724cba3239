/*
 * Lists images in item_my_intro rows; each item string is handed to Glide and loaded into
 * ivIntroImg.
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

public class IntroAdapter extends StkProviderMultiAdapter<String> {
    public IntroAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new IntroProvider());
    }

    public class IntroProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_intro;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
            // The string is passed to Glide as it is, with no empty check. Loading into the same
            // ImageView replaces any earlier request on that view.
            Glide.with(getContext()).load(item).into((ImageView) baseViewHolder.getView(R.id.ivIntroImg));
        }
    }
}
