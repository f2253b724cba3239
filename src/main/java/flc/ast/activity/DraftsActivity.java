/*
 * Lists saved drafts from two folders under the storage root in a three-column grid. Tapping a
 * draft reopens it in the editor that made it, and in edit mode the selected drafts can be deleted
 * after a confirmation dialog. getRecord rebuilds the list on every onResume, so returning from an
 * editor shows the current files. Comic drafts (status 1) are kept as URI strings and sticker
 * drafts (status 2) as plain file paths, so both opening and deleting branch on draftsStatus. The
 * edit state lives in the adapter's editMode flag and in each bean's selected flag.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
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

import flc.ast.BaseAc;
import flc.ast.adapter.MyDraftsAdapter;
import flc.ast.bean.MyDraftsBean;
import flc.ast.databinding.ActivityDraftsBinding;

import util.DateHelper;
import util.UriFileHelper;
import util.FileListFilter;
import util.FileDeleteUtil;
import util.StorageHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

public class DraftsActivity extends BaseAc<ActivityDraftsBinding> {

    private MyDraftsAdapter draftsAdapter;
    private Dialog myDelDialog;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDraftsBack.setOnClickListener(this);
        mDataBinding.tvDraftsEdit.setOnClickListener(this);
        mDataBinding.tvDraftsFinish.setOnClickListener(this);
        mDataBinding.tvDraftsDel.setOnClickListener(this);

        mDataBinding.srDraftsList.setLayoutManager(new GridLayoutManager(mContext, 3));
        draftsAdapter = new MyDraftsAdapter();
        mDataBinding.srDraftsList.setAdapter(draftsAdapter);
        // Edit mode starts off; it is switched by the edit and finish buttons.
        draftsAdapter.editMode = false;
        // The cases in onItemClickCallback's switch are these two child ids.
        draftsAdapter.addChildClickViewIds(R.id.ivDraftsImg, R.id.ivDraftsBot);
        draftsAdapter.setOnItemClickListener(this);
        draftsAdapter.setOnItemChildClickListener(this);

        initDelDialog();
    }

    @Override
    public void onClickCallback(View view) {
        // This switch also handles the two dialog buttons, because initDelDialog makes this
        // activity their click listener.
        switch (view.getId()) {
            case R.id.ivDraftsBack:
                finish();
                break;
            case R.id.tvDraftsEdit:
                draftsAdapter.editMode = true;
                // Redraws every cell so that all of them show the edit-mode state.
                draftsAdapter.notifyDataSetChanged();
                mDataBinding.tvDraftsDel.setVisibility(View.VISIBLE);
                mDataBinding.tvDraftsFinish.setVisibility(View.VISIBLE);
                mDataBinding.tvDraftsEdit.setVisibility(View.GONE);
                break;
            case R.id.tvDraftsFinish:
                draftsAdapter.editMode = false;
                mDataBinding.tvDraftsDel.setVisibility(View.GONE);
                mDataBinding.tvDraftsEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvDraftsFinish.setVisibility(View.GONE);
                // Leaving edit mode clears every selection and redraws the grid.
                setSelState();
                break;
            case R.id.tvDraftsDel:
                // Deletion needs at least one selected draft; otherwise a toast is shown and no
                // dialog appears.
                if (getSelNum() == 0) {
                    ToastUtils.showShort(R.string.PleaseSelectRecords);
                } else {
                    myDelDialog.show();
                }
                break;
            case R.id.ivDelCancel:
                myDelDialog.dismiss();
                break;
            case R.id.ivDelConfirm:
                delDraw();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivDraftsBot:
                // Toggles the selection of this one draft.
                draftsAdapter.getItem(position).selected = !draftsAdapter.getItem(position).selected;
                draftsAdapter.notifyItemChanged(position);
                break;
            case R.id.ivDraftsImg:
                Class cls = null;
                // TypeImg = 1 tells the target editor that it is editing a draft. Status 1 passes
                // the URI string to TurnComicActivity; any other status passes the file path to
                // ComicStickerActivity.
                if (draftsAdapter.getItem(position).draftsStatus == 1) {
                    cls = TurnComicActivity.class;
                    TurnComicActivity.TypeImg = 1;
                    TurnComicActivity.imgPath = draftsAdapter.getItem(position).draftsName;
                } else {
                    cls = ComicStickerActivity.class;
                    ComicStickerActivity.TypeImg = 1;
                    ComicStickerActivity.selectMedia = draftsAdapter.getItem(position).draftsName;
                }
                startActivity(cls);
                break;
        }
    }

    private void initDelDialog() {
        myDelDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_drafts, null);
        myDelDialog.setContentView(inflate);
        // The dialog cannot be dismissed by back or by touching outside, so only its two buttons
        // close it.
        myDelDialog.setCancelable(false);

        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 80% of the screen width; for example, a width of 1080 px gives 864 px.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        ImageView ivDelCancel = inflate.findViewById(R.id.ivDelCancel);
        ImageView ivDelConfirm = inflate.findViewById(R.id.ivDelConfirm);

        ivDelCancel.setOnClickListener(this);
        ivDelConfirm.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_drafts;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means drafts saved or deleted in another screen appear when the user
        // returns.
        getRecord();
    }

    @Override
    public void initData() {
    }

    private void getRecord() {
        List<MyDraftsBean> list = new ArrayList<>();
        // The grid stays hidden unless at least one draft is found, so after the last draft is
        // deleted it remains hidden.
        mDataBinding.srDraftsList.setVisibility(View.GONE);
        List<File> fileArrayList = FileDeleteUtil.listFiles(
                FileDeleteUtil.getFileByPath(StorageHelper.getRootPath() + "/DraftsComic"), new FileListFilter(), false);
        for (File file : fileArrayList) {
            String formatDate = DateHelper.formatDate(file.lastModified(), new SimpleDateFormat("yyyy-MM-dd"));
            // Comic drafts are stored as URI strings, and all of them are listed before any
            // sticker draft.
            list.add(new MyDraftsBean(formatDate, UriUtil.file2Uri(mContext, file).toString(), 1, false));
        }

        List<File> fileArrayListS = FileDeleteUtil.listFiles(
                FileDeleteUtil.getFileByPath(StorageHelper.getRootPath() + "/DraftsStick"), new FileListFilter(), false);
        for (File file : fileArrayListS) {
            String formatDate = DateHelper.formatDate(file.lastModified(), new SimpleDateFormat("yyyy-MM-dd"));
            // Sticker drafts keep their plain file path, which ComicStickerActivity receives as
            // selectMedia.
            list.add(new MyDraftsBean(formatDate, file.getPath(), 2, false));
        }

        if (list.size() > 0) {
            draftsAdapter.setList(list);
            mDataBinding.srDraftsList.setVisibility(View.VISIBLE);
        }
    }


    //删除
    private void delDraw() {
        for (MyDraftsBean dataBean : draftsAdapter.getValidData()) {
            if (dataBean.selected) {
                if (dataBean.draftsStatus == 1) {
                    // A status 1 entry holds a URI string, so it is converted back to a file
                    // before its path is deleted.
                    FileDeleteUtil.deleteFile(UriFileHelper.getFileFromUri(Uri.parse(dataBean.draftsName)).getPath());
                } else {
                    FileDeleteUtil.deleteFile(dataBean.draftsName);
                }
            }
        }
        myDelDialog.dismiss();
        // Rebuilds the grid from the folders so that deleted files disappear.
        getRecord();
    }

    private int getSelNum() {
        int selNum = 0;
        // Counts the selected drafts by reading each item by index, from 0 up to the size of the
        // valid data.
        for (int i = 0; i < draftsAdapter.getValidData().size(); i++) {
            if (draftsAdapter.getItem(i).selected) {
                selNum++;
            }
        }
        return selNum;
    }

    private void setSelState() {
        for (int i = 0; i < draftsAdapter.getValidData().size(); i++) {
            draftsAdapter.getItem(i).selected = false;
        }
        draftsAdapter.notifyDataSetChanged();
    }

}
