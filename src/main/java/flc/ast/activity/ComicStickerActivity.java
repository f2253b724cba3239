/*
 * Lets the user place stickers over a picture and save the result, either as a finished image that
 * also goes to the gallery or as a draft. Before launch the caller sets the static selectMedia
 * (the base picture) and TypeImg. initData fills the horizontal sticker strip using the adapter
 * that initView creates, so the adapter must exist before initData runs. hasStickers records
 * whether a sticker is currently placed, and both save paths check it. Back navigation goes
 * through saveDrafts unless a draft is being edited.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyStickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityComicStickerBinding;

import util.FileDeleteUtil;
import util.BitmapHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ComicStickerActivity extends BaseAc<ActivityComicStickerBinding> {

    /**
     * Set by the caller before launch. A value of 1 means a draft is being edited: back just
     * closes the screen, and saving with stickers deletes the draft file.
     */
    public static int TypeImg = 0;
    /**
     * Path or URI of the base picture. When it is empty, initData leaves the sticker strip empty.
     * Because it is static, a later launch sees the last value unless the caller sets it again.
     */
    public static String selectMedia = "";

    private MyStickerAdapter stickerAdapter;
    /**
     * Becomes true when any entry other than 0 is tapped, and false again when entry 0 is tapped.
     */
    private boolean hasStickers = false;
    /**
     * Index of the highlighted strip entry. It starts at 0, which matches the first entry being
     * created with selected set to true.
     */
    private int selectedPos = 0;

    @Override
    public void initData() {
        if (!selectMedia.isEmpty()) {
            selectedPos = 0;
            // Glide loads the base picture into the image view that sits under the sticker layer.
            Glide.with(this).load(selectMedia).into(mDataBinding.ivStickerImg);
            List<MyStickerBean> list = new ArrayList<>();
            // Entry 0 is the clearing choice handled in onItemClickCallback. It is the only entry
            // created as selected.
            list.add(new MyStickerBean(R.drawable.wu, getString(R.string.Sticker1), true));
            list.add(new MyStickerBean(R.drawable.tz3, getString(R.string.Sticker2), false));
            list.add(new MyStickerBean(R.drawable.tz2, getString(R.string.Sticker3), false));
            list.add(new MyStickerBean(R.drawable.tz1, getString(R.string.Sticker4), false));
            list.add(new MyStickerBean(R.drawable.tz0, getString(R.string.Sticker5), false));
            list.add(new MyStickerBean(R.drawable.iv_tz5, getString(R.string.Sticker6), false));
            list.add(new MyStickerBean(R.drawable.iv_tz4, getString(R.string.Sticker7), false));
            list.add(new MyStickerBean(R.drawable.iv_tz3, getString(R.string.Sticker8), false));
            list.add(new MyStickerBean(R.drawable.iv_tz9, getString(R.string.Sticker9), false));
            stickerAdapter.setList(list);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivStickerBack.setOnClickListener(this);
        mDataBinding.ivStickerSave.setOnClickListener(this);

        // Horizontal strip of sticker choices.
        mDataBinding.srStickerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new MyStickerAdapter();
        mDataBinding.srStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the highlight from the old entry to the new one. Tapping the entry that is already
        // highlighted clears it and then sets it again, so it stays highlighted.
        stickerAdapter.getItem(selectedPos).selected = false;
        stickerAdapter.notifyItemChanged(selectedPos);
        selectedPos = position;
        stickerAdapter.getItem(selectedPos).selected = true;
        stickerAdapter.notifyItemChanged(selectedPos);

        // Entry 0 reloads the base image and removes every placed sticker. hasStickers goes back to
        // false, so saving reports that no stickers were added.
        if (position == 0) {
            hasStickers = false;
            Glide.with(this).load(selectMedia).into(mDataBinding.ivStickerImg);
            mDataBinding.ivStickerView.stickers.clear();
            mDataBinding.ivStickerView.invalidate();
        } else {
            hasStickers = true;
            mDataBinding.ivStickerView.setVisibility(View.VISIBLE);
            // Each tap decodes the resource again and adds a new sticker, so tapping entry 3 twice
            // places two copies of it.
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImageRes());
            mDataBinding.ivStickerView.addSticker(stickerBitmap);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // The on-screen back button behaves the same as onBackPressed.
        if (viewId == R.id.ivStickerBack) {
            if (TypeImg == 1) {
                finish();
            } else {
                saveDrafts();
            }
        } else if (viewId == R.id.ivStickerSave) {
            // When a draft is being edited and stickers were added, its file at selectMedia is
            // deleted first, then the save runs.
            if (TypeImg == 1 && hasStickers) {
                FileDeleteUtil.deleteFile(selectMedia);
            }
            saveImg();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_comic_sticker;
    }

    //保存图片
    private void saveImg() {
        // Without a placed sticker nothing is captured; the user only sees a toast.
        if (!hasStickers) {
            ToastUtils.showShort(R.string.NoDtickersAdded);
            return;
        }
        // Turns off the sticker view's help-tool flag before the container is captured below.
        mDataBinding.ivStickerView.setShowHelpToolFlag(false);
        showDialog(getString(R.string.save_ing));

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures rlPicStView, the container holding both the picture and the stickers.
                // The bitmap is written to a new PNG under /Img_PATH and also to the gallery.
                Bitmap bitmap = BitmapHelper.getViewBitmap(mDataBinding.rlPicStView);
                String filePath = FileUtil.generateFilePath("/Img_PATH", ".png");
                BitmapHelper.saveBitmapToPath(bitmap, filePath, Bitmap.CompressFormat.PNG);
                BitmapHelper.saveBitmapToGallery(bitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String result) {
                // accept does not read result.
                dismissDialog();
                ToastUtils.showShort(R.string.SuccessfullySaved);

                // Opens HomeActivity instead of finishing, so the user leaves the editor once the
                // save succeeds.
                startActivity(HomeActivity.class);
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (TypeImg == 1) {
            finish();
        } else {
            saveDrafts();
        }
    }

    //保存草稿
    private void saveDrafts() {
        // With no placed sticker there is nothing to keep, so the screen just closes.
        if (!hasStickers) {
            finish();
        } else {
            mDataBinding.ivStickerView.setShowHelpToolFlag(false);
            showDialog(getString(R.string.Loading));
            RxUtil.create(new RxUtil.Callback<String>() {
                @Override
                public void doBackground(ObservableEmitter<String> emitter) {
                    Bitmap b = null;
                    // The container is captured only when a base picture was given.
                    if (!StringUtils.isEmpty(selectMedia)) {
                        b = BitmapHelper.getViewBitmap(mDataBinding.rlPicStView);
                    }
                    // The draft is written under /DraftsStick, which DraftsActivity lists as
                    // status 2. It holds the picture with its stickers, as saveImg captures it.
                    String filePath = FileUtil.generateFilePath("/DraftsStick", ".png");
                    BitmapHelper.saveBitmapToPath(b, filePath, Bitmap.CompressFormat.PNG);
                    emitter.onNext(filePath);
                }

                @Override
                public void accept(String result) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.SuccessfullySaved);
                    finish();
                }
            });
        }
    }

}
