/*
 * Shows sticker choices as list rows, each with a drawable image, a name and a bottom marker that
 * appears only when the sticker is selected. Selection is read from the bean's public field when
 * the row is bound, so the marker changes only after that row is bound again.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyStickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public MyStickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new StickerItemProvider());
    }
    public class StickerItemProvider extends BaseItemProvider<MyStickerBean> {
        @Override
        public int getItemViewType() {
            // Type key under which this provider draws rows.
            return 1;
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }
        @Override
        public void convert(@NonNull BaseViewHolder helper, MyStickerBean bean) {
            // getImageRes must return a drawable resource id, not a path or URL.
            helper.setImageResource(R.id.ivStickImg, bean.getImageRes());
            helper.setText(R.id.tvStickName, bean.stickerName);
            // Both branches are needed because rows are recycled: without the reset, a marker
            // shown for one sticker would stay shown for the next.
            if (bean.selected) {
                helper.setVisible(R.id.tvStickBot, true);
            } else {
                helper.setGone(R.id.tvStickBot, true);
            }
        }
    }
}
