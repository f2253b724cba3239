/*
 * Binds ColorBean items to color swatch rows: colorBJ sets the swatch background, and a check mark
 * shows on the selected item.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public MyColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider<ColorBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, ColorBean item) {
            // Both views are reset first because recycled rows keep the last item's icon and
            // visibility.
            baseViewHolder.setVisible(R.id.ivColorSel, false);
            baseViewHolder.setImageResource(R.id.ivColorSel, R.drawable.icon_g1);
            // An empty colorBJ shows the icon_zdy drawable instead of a color, and "#FFFFFF" uses
            // jx_b2. Any other value goes through Color.parseColor, which throws
            // IllegalArgumentException for text it cannot parse.
            if (item.colorBJ.equals("")) {
                baseViewHolder.setBackgroundResource(R.id.tvColorB, R.drawable.icon_zdy);
            } else if (!item.colorBJ.equals("#FFFFFF")) {
                baseViewHolder.setBackgroundColor(R.id.tvColorB, Color.parseColor(item.colorBJ));
            } else {
                baseViewHolder.setBackgroundResource(R.id.tvColorB, R.drawable.jx_b2);
            }
            if (item.selected) {
                baseViewHolder.setVisible(R.id.ivColorSel, true);
                // On white, the check mark uses icon_g in place of icon_g1.
                if (item.colorBJ.equals("#FFFFFF")) {
                    baseViewHolder.setImageResource(R.id.ivColorSel, R.drawable.icon_g);
                }
            }
        }
    }
}
