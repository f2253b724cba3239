/*
 * Shows one wallpaper resource that the caller hands over through the static stkResBean field,
 * with its thumbnail URL loaded into the preview by Glide in initData. The download button asks
 * for an image-access permission, then downloads that same URL into public storage under a
 * timestamped file name, and the shared mCallback closes the progress dialog and records success
 * in isDown. The set button asks for SET_WALLPAPER, then draws the on-screen preview container
 * into a bitmap on a background thread and passes it to WallpaperManager. The look button hands
 * the URL to LookPaperActivity through its static imgPath field.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPaperBinding;

import util.BitmapHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class SetPaperActivity extends BaseAc<ActivitySetPaperBinding> {

    /**
     * Static handoff from the launching screen, read in initData and on each button tap, so it has
     * to be assigned before this activity starts; it keeps its value after the activity finishes.
     */
    public static StkResBean stkResBean;

    /**
     * Set only in mCallback.onComplete, so a failed download leaves it false and the user can try
     * again; a new activity instance starts at false.
     */
    private boolean isDown = false;

    @Override
    public void initView() {
        mDataBinding.ivWellBack.setOnClickListener(this);
        mDataBinding.tvWellSet.setOnClickListener(this);
        mDataBinding.tvWellLook.setOnClickListener(this);
        mDataBinding.tvWellDown.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_set_paper;
    }

    @Override
    public void initData() {
        // With no resource the preview stays empty and no load is attempted.
        if (stkResBean == null) {
            return;
        }
        Glide.with(mContext).load(stkResBean.getThumbUrl()).into(mDataBinding.ivWellImg);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivWellBack:
                finish();
                break;
            case R.id.tvWellDown:
                if (isDown) {
                    ToastUtils.showShort(R.string.AlreadySaved);
                    return;
                }
                // The string resource is used only as the file-name suffix, and the URL downloaded
                // is the same one shown in the preview.
                downloadImg(stkResBean.getThumbUrl(), getString(R.string.PNG));
                break;
            case R.id.tvWellSet:
                getPermission();
                break;
            case R.id.tvWellLook:
                // The URL goes over through a static field on the target activity rather than an
                // intent extra.
                LookPaperActivity.imgPath = stkResBean.getThumbUrl();
                startActivity(LookPaperActivity.class);
                break;
        }
    }

    private void downloadImg(String imgUrl, String format) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.PermissionDownloadWallpapers))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.SaveIn));
                    // The name is the current time in milliseconds followed by the suffix, so a
                    // clock value of 123456789 with a suffix of .png gives 123456789.png.
                    String fileName = System.currentTimeMillis() + format;
                    Downloader.newTask(mContext)
                        .url(imgUrl)
                        .saveToPublic(true)
                        .fileName(fileName)
                        .start(mCallback);
                }
            })
            .request();
    }

    /**
     * Shared by every download this screen starts; onStart and onProgress do nothing, so the
     * dialog opened in onGranted is the only feedback while the download runs, and both onComplete
     * and onFail close it.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int id) {
        }

        @Override
        public void onProgress(long soFar, long total, int id) {
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            isDown = true;
            ToastUtils.showShort(R.string.Successful);
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(R.string.DownloadFailed);
        }
    };

    /**
     * Only when SET_WALLPAPER is granted does it go on to applyImgWall; on denial nothing further
     * happens here.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.SET_WALLPAPER)
            .reqPermissionDesc(getString(R.string.get_wall_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    applyImgWall();
                }
            }).request();
    }

    private void applyImgWall() {
        showDialog(getString(R.string.set_wall_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    // Render the preview view into a bitmap and use it as the wallpaper
                    Bitmap copyBitmap = BitmapHelper.getViewBitmap(mDataBinding.flWellView);
                    // The wallpaper is the rendered flWellView, i.e. what is drawn on screen, not
                    // a downloaded file; an IOException from setBitmap is caught below and
                    // reported as false.
                    WallpaperManager.getInstance(mContext).setBitmap(copyBitmap);
                    emitter.onNext(true);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onNext(false);
                }
            }

            @Override
            public void accept(Boolean isSuccess) {
                // The dialog closes 500 ms after the result, whether setting the wallpaper
                // succeeded or not; a failure is told at once.
                if (!isSuccess) ToastUtils.showShort(R.string.SetWallpaperFailed);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 500);
            }
        });
    }
}
