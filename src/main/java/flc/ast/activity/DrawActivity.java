/*
 * Runs a drawing board whose tools sit in five tabs: pen, pen colour, eraser, text and board
 * colour. Four parallel arrays hold each tab's row, label, mark and panel in that order, and
 * selectTab indexes them all with one number. Three colour lists share one click handler. It finds
 * its list by adapter identity and sends the colour to the pen, the text sticker or the board
 * background. The static mRecord chooses between a blank board and a saved image, and decides
 * whether saving inserts a new record.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.db.DrawRecord;
import com.vilyever.drawingview.db.DrawRecordDbUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MyColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import util.BitmapHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;

/**
 * The drawing board: pen, pen colour, eraser, text and board colour, each tool a tab with its
 * panel. Saving writes the board as an image and a record, or rewrites mRecord's image.
 */
public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * The saved drawing to open, set before start; null starts a new drawing.
     */
    public static DrawRecord mRecord;

    /**
     * All three colour lists share this array. colorList's second argument is an index into it, so
     * 0 selects black for pen and text and 1 selects white for the board, matching the white
     * background set in initData.
     */
    private static final String[] COLORS = {"#000000", "#FFFFFF", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"};

    private MyColorAdapter penColorAdapter;
    private MyColorAdapter textColorAdapter;
    private MyColorAdapter wellColorAdapter;
    /**
     * tabs, tabTexts, tabMarks and panels must keep the same length and the same tab order.
     */
    private LinearLayout[] tabs;
    private TextView[] tabTexts;
    private View[] tabMarks;
    private LinearLayout[] panels;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        tabs = new LinearLayout[]{mDataBinding.llPen, mDataBinding.llColor, mDataBinding.llEraser, mDataBinding.llText, mDataBinding.llWell};
        tabTexts = new TextView[]{mDataBinding.tvPen, mDataBinding.tvColor, mDataBinding.tvEraser, mDataBinding.tvText, mDataBinding.tvWell};
        tabMarks = new View[]{mDataBinding.vPen, mDataBinding.vColor, mDataBinding.vEraser, mDataBinding.vText, mDataBinding.vWell};
        panels = new LinearLayout[]{mDataBinding.llPenView, mDataBinding.llColorView, mDataBinding.llEraserView, mDataBinding.llTextView, mDataBinding.llWellView};
        for (LinearLayout tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.ivDrawBack.setOnClickListener(this);
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawUpStep.setOnClickListener(this);
        mDataBinding.ivDrawNextStep.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);

        penColorAdapter = colorList(mDataBinding.srPColorList, 0);
        textColorAdapter = colorList(mDataBinding.srTColorList, 0);
        wellColorAdapter = colorList(mDataBinding.srWColorList, 1);

        mDataBinding.sbPen.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adding 1 keeps the width above zero: progress 0 gives width 1, and progress 9
                // gives 10.
                mDataBinding.drawingView.setPenWidth(progress + 1);
            }
        });
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mDataBinding.drawingView.setEraserWidth(progress + 1);
            }
        });
        mDataBinding.etDrawText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is copied to the text sticker, so the sticker shows the full current
                // text.
                mDataBinding.txtStickerView.setText(s.toString());
            }
        });
    }

    /**
     * Builds one horizontal colour list with only the entry at `selected` marked, and makes this
     * activity its item listener.
     */
    private MyColorAdapter colorList(RecyclerView list, int selected) {
        List<ColorBean> colors = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            colors.add(new ColorBean(COLORS[i], i == selected));
        }
        list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        MyColorAdapter adapter = new MyColorAdapter();
        list.setAdapter(adapter);
        adapter.setList(colors);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void initData() {
        // The white background is set first, before the saved image, if there is one, becomes the
        // base bitmap.
        mDataBinding.drawingView.setBackgroundColor(Color.WHITE);
        if (mRecord != null) {
            mDataBinding.drawingView.setBaseBitmap(BitmapFactory.decodeFile(mRecord.getImgFilePath()));
        }
        // Starting on the pen tab also turns the eraser off.
        selectTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        // Toolbar buttons are matched by id; tabs fall through to the identity loop below.
        int id = view.getId();
        if (id == R.id.ivDrawBack) {
            finish();
        } else if (id == R.id.ivDrawSave) {
            save();
        } else if (id == R.id.ivDrawUpStep) {
            mDataBinding.drawingView.undo();
        } else if (id == R.id.ivDrawNextStep) {
            mDataBinding.drawingView.redo();
        } else if (id == R.id.ivDrawClear) {
            mDataBinding.drawingView.clear();
        } else {
            for (int i = 0; i < tabs.length; i++) {
                if (view == tabs[i]) selectTab(i);
            }
        }
    }

    /**
     * Marks the tab, shows its panel; the eraser tab draws with the eraser, the others with the pen.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabTexts[i].setSelected(i == index);
            // Marks use INVISIBLE so the tab row keeps its layout. Panels use GONE so only the
            // chosen one takes space.
            tabMarks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            panels[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        mDataBinding.llEnterText.setVisibility(tabs[index] == mDataBinding.llText ? View.VISIBLE : View.GONE);
        // The eraser is on only while the eraser tab is chosen; every other tab switches back to
        // the pen.
        mDataBinding.drawingView.setEraser(tabs[index] == mDataBinding.llEraser);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because only the three colour lists register this activity as their item
        // listener.
        MyColorAdapter colorAdapter = (MyColorAdapter) adapter;
        for (ColorBean bean : colorAdapter.getValidData()) {
            bean.selected = false;
        }
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyDataSetChanged();
        // parseColor reads "#RRGGBB" as opaque: "#F44336" gives 0xFFF44336.
        int color = Color.parseColor(colorAdapter.getItem(position).colorBJ);
        if (adapter == penColorAdapter) {
            mDataBinding.drawingView.setPenColor(color);
        } else if (adapter == textColorAdapter) {
            mDataBinding.txtStickerView.setTextColor(color);
        } else if (adapter == wellColorAdapter) {
            mDataBinding.drawingView.setBackgroundColor(color);
        }
    }

    /**
     * A new drawing gets a new record; an opened one has its image rewritten at its own path.
     */
    private void save() {
        // This is read before mRecord is assigned. After the first save of a new drawing, mRecord
        // is set, so later saves rewrite the same file and do not insert a second record.
        boolean isNew = mRecord == null;
        if (isNew) {
            mRecord = new DrawRecord(FileUtil.generateFilePath("/Draw", ".png"));
        }
        // The image is taken from rlDrawSaveView, so whatever that container shows is what gets
        // saved.
        Bitmap bitmap = BitmapHelper.getViewBitmap(mDataBinding.rlDrawSaveView);
        BitmapHelper.saveBitmapToPath(bitmap, mRecord.getImgFilePath(), Bitmap.CompressFormat.PNG);
        if (isNew) {
            // The record is stored only after its file is written.
            DrawRecordDbUtil.save(mRecord);
        }
        ToastUtils.showShort(R.string.SuccessfullySaved);
    }

    /**
     * The start and stop handlers are empty, so each seek bar only overrides onProgressChanged.
     */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
