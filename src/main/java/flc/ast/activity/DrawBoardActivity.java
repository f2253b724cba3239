/*
 * Shows the saved drawing records in a two-column grid and lets the user open one or delete
 * several. The list is rebuilt from DrawRecordDbUtil on every onResume and after each delete. The
 * edit button puts the adapter into edit mode. In edit mode, tapping an item's bottom view toggles
 * that record's selected flag, and the delete button asks for confirmation in a dialog before
 * removing every selected record. Finish leaves edit mode and clears all flags. Tapping an item's
 * image passes that record to DrawActivity through its static mRecord field.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.db.DrawRecord;
import com.vilyever.drawingview.db.DrawRecordDbUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MyDrawAdapter;
import flc.ast.databinding.ActivityDrawBoardBinding;

import java.util.List;

public class DrawBoardActivity extends BaseAc<ActivityDrawBoardBinding> {

    private MyDrawAdapter drawAdapter;
    private Dialog myDelDialog;

    @Override
    public void initView() {
        mDataBinding.srDrawList.setLayoutManager(new GridLayoutManager(mContext, 2));
        drawAdapter = new MyDrawAdapter();
        mDataBinding.srDrawList.setAdapter(drawAdapter);
        drawAdapter.editMode = false;
        // Registering these child ids routes their clicks to onItemClickCallback, which tells them
        // apart by view id because the activity is both the item listener and the child listener.
        drawAdapter.addChildClickViewIds(R.id.ivPaintImg, R.id.ivPaintBot);
        drawAdapter.setOnItemClickListener(this);
        drawAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivDrawBack.setOnClickListener(this);
        mDataBinding.tvDrawEdit.setOnClickListener(this);
        mDataBinding.tvDrawFinish.setOnClickListener(this);
        mDataBinding.tvDrawDel.setOnClickListener(this);
        initDelDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDrawBack:
                finish();
                break;
            case R.id.tvDrawEdit:
                // The adapter reads editMode when it binds a row, so every row must be rebound for
                // the change to show.
                drawAdapter.editMode = true;
                drawAdapter.notifyDataSetChanged();
                mDataBinding.tvDrawDel.setVisibility(View.VISIBLE);
                mDataBinding.tvDrawFinish.setVisibility(View.VISIBLE);
                mDataBinding.tvDrawEdit.setVisibility(View.GONE);
                break;
            case R.id.tvDrawFinish:
                drawAdapter.editMode = false;
                drawAdapter.notifyDataSetChanged();
                mDataBinding.tvDrawDel.setVisibility(View.GONE);
                mDataBinding.tvDrawEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvDrawFinish.setVisibility(View.GONE);

                // Clearing the flags here stops records ticked in one edit session from still
                // being selected, and later deleted, in the next one.
                setSelState();
                break;
            case R.id.tvDrawDel:
                // With nothing selected the user sees a toast instead, so the confirm dialog only
                // opens when there is something to delete.
                if (getSelNum() == 0) {
                    ToastUtils.showShort(R.string.PleaseSelectRecords);
                } else {
                    myDelDialog.show();
                }
                break;
            // The two dialog buttons use this activity as their listener (see initDelDialog), so
            // their clicks arrive here alongside the activity's own buttons.
            case R.id.ivDelCancel:
                myDelDialog.dismiss();
                break;
            case R.id.ivDelConfirm:
                delDraw();
                break;
        }
    }

    private void initDelDialog() {
        myDelDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_draw, null);
        myDelDialog.setContentView(view);
        // The dialog cannot be dismissed with back or an outside touch, so it only closes through
        // cancel or confirm.
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide display.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        ImageView ivDelCancel = view.findViewById(R.id.ivDelCancel);
        ImageView ivDelConfirm = view.findViewById(R.id.ivDelConfirm);
        ivDelCancel.setOnClickListener(this);
        ivDelConfirm.setOnClickListener(this);
    }

    private void delDraw() {
        // Each selected record is deleted from the database, then the grid is reloaded. The
        // adapter stays in edit mode, and the reloaded rows come straight from the database.
        List<DrawRecord> recordList = drawAdapter.getValidData();
        for (DrawRecord record : recordList) {
            if (record.isSelected()) {
                DrawRecordDbUtil.delete(record);
            }
        }
        myDelDialog.dismiss();
        getDrawData();
    }

    private void getDrawData() {
        // With no records the grid is hidden, but the query below still runs and sets an empty
        // list.
        if (DrawRecordDbUtil.getDrawRecordsCount() == 0) {
            mDataBinding.srDrawList.setVisibility(View.GONE);
        } else {
            mDataBinding.srDrawList.setVisibility(View.VISIBLE);
        }
        // Reading from offset 0 with the total count as the limit loads every stored record in a
        // single query.
        List<DrawRecord> drawRecords = DrawRecordDbUtil.getDrawRecords(0, DrawRecordDbUtil.getDrawRecordsCount());
        drawAdapter.setNewInstance(drawRecords);
    }

    private int getSelNum() {
        int selNum = 0;
        // Counts selected rows by walking the adapter's valid data by index.
        for (int i = 0; i < drawAdapter.getValidData().size(); i++) {
            if (drawAdapter.getItem(i).isSelected()) {
                selNum++;
            }
        }
        return selNum;
    }

    private void setSelState() {
        for (int i = 0; i < drawAdapter.getValidData().size(); i++) {
            drawAdapter.getItem(i).setSelected(false);
        }
        drawAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw_board;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume makes changes saved in DrawActivity appear when the user returns
        // here.
        getDrawData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivPaintImg:
                // The record is handed over through a static field, which must be set before the
                // activity starts.
                DrawActivity.mRecord = drawAdapter.getItem(position);
                startActivity(DrawActivity.class);
                break;
            case R.id.ivPaintBot:
                // Only the tapped row is rebound, which is enough because only its selected flag
                // changed.
                drawAdapter.getItem(position).setSelected(!drawAdapter.getItem(position).isSelected());
                drawAdapter.notifyItemChanged(position);
                break;
        }
    }
}
