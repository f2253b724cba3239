/*
 * Shows a captured bitmap handed over through the static myBitmap field and lets the user save it
 * once per screen. Saving runs in the background through RxUtil: it writes a PNG to a generated
 * path in the app's folder, writes a second copy to the gallery, then the result callback closes
 * the dialog and sets isSave so further taps only show a toast. Back and the shoot-again button
 * both just finish the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cfymh.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootFinishBinding;

import util.BitmapHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ShootFinishActivity extends BaseAc<ActivityShootFinishBinding> {

    /**
     * Must be assigned before this activity starts; if it is null the image view stays empty.
     */
    public static Bitmap myBitmap;

    /**
     * Becomes true only after both writes return and accept runs.
     */
    private boolean isSave = false;

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvShoot.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_finish;
    }

    @Override
    public void initData() {
        if (myBitmap == null) {
            return;
        }
        mDataBinding.ivShootImg.setImageBitmap(myBitmap);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            // Falls through to the back case, so shooting again just returns to the previous
            // screen.
            case R.id.tvShoot:
                finish();
                break;
            case R.id.tvSave:
                if (isSave) {
                    ToastUtils.showShort(R.string.Saved);
                    return;
                }
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Save to the app's own folder and also to the gallery
                String savePath = FileUtil.generateFilePath("/Img_PATH", ".png");
                BitmapHelper.saveBitmapToPath(myBitmap, savePath, Bitmap.CompressFormat.PNG);
                BitmapHelper.saveBitmapToGallery(myBitmap, Bitmap.CompressFormat.PNG);
                // The path is emitted but accept does not use it.
                emitter.onNext(savePath);
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                isSave = true;
                ToastUtils.showShort(R.string.SuccessfullySaved);
            }
        });
    }
}
