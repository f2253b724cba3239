/*
 * Shows a picture in an image view, has a CartoonsController turn it into a cartoon, and saves the
 * result either as a draft or as a finished image. Callers set the static imgPath and TypeImg
 * before the activity starts. initData builds the controller and starts loadImage, which decodes,
 * rotates and fits the picture into the view's first measured size. isCartooned links the steps:
 * markConverted sets it after convertComic, loading a new picture clears it, and the save and back
 * paths only store a result when it is true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.cfymh.qiushuo.R;
import com.stark.cartoonutil.lib.BaseController;
import com.stark.cartoonutil.lib.CartoonsController;
import com.stark.cartoonutil.lib.utils.ImgUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityTurnComicBinding;

import util.UriFileHelper;
import util.FileDeleteUtil;

import java.io.InputStream;
import java.util.Objects;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class TurnComicActivity extends BaseAc<ActivityTurnComicBinding> {

    /**
     * Set by the caller before launch; 1 marks imgPath as a draft file, which the back and save
     * paths delete before writing a new result.
     */
    public static int TypeImg;
    /**
     * An empty path makes initData skip loading; a picture can then be given with replace.
     */
    public static String imgPath = "";
    /**
     * Bound to the image view in initData; released and cleared in onDestroy.
     */
    private CartoonsController cartoonsController;

    /**
     * The view size from the first loadImage run, kept for later loads because each load resizes
     * the view to the fitted bitmap, and reading it again would shrink every following picture.
     */
    private int defWidth = -1;
    private int defHeight = -1;

    /**
     * True once the current picture has been converted; it blocks a second conversion and gates
     * both save paths.
     */
    private boolean isCartooned = false;

    @Override
    public int onCreate() {
        return R.layout.activity_turn_comic;
    }

    private void convertComic() {
        if (isCartooned) {
            ToastUtils.showShort(R.string.ImgProcessed);
            return;
        }
        // The dialog stays up until markConverted dismisses it from the controller's completion
        // callback.
        showDialog(getString(R.string.Processing));
        cartoonsController.applyCartoonsModel(() -> markConverted());
    }

    /**
     * Runs after 200 ms so the image view has been laid out, since before layout its width and
     * height read as zero. Each step opens a fresh stream from imgPath because every decode
     * consumes its stream.
     */
    private void loadImage() {
        //load the picture scaled to fit the view
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (defWidth < 0) {
                    defWidth = mDataBinding.imageView.getWidth();
                    defHeight = mDataBinding.imageView.getHeight();
                }

                Bitmap bitmap = null;
                try {
                    //Get angle
                    int rotation = 0;
                    InputStream inputStream = ImgUtil.Companion.openStream(imgPath, true);
                    if (inputStream != null) {
                        ExifInterface exifInterface = new ExifInterface(inputStream);
                        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        // Only the three plain rotations are mapped; any other orientation value,
                        // including mirrored ones, leaves rotation at 0.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                rotation = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                rotation = 180;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                rotation = 270;
                                break;
                        }
                    }
                    if (inputStream != null) inputStream.close();

                    //Gets bitmap dimensions: only the size of the image is read
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
                    InputStream boundsStream = ImgUtil.Companion.openStream(imgPath, true);
                    BitmapFactory.decodeStream(boundsStream, null, options);
                    if (boundsStream != null) boundsStream.close();

                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;

                    //Sampling rate that calculates the lazy load
                    BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                    sampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//保存透明度
                    // Worked case: a 4000x3000 picture in a 1000x1500 view gives max(4, 2) = 4, so
                    // the decode comes out at about 1000x750; taking the larger ratio lets the
                    // tighter side set the reduction.
                    sampleOptions.inSampleSize = Math.max(imageWidth / defWidth, imageHeight / defHeight);//计算获取新的采样率
                    InputStream pixelStream = ImgUtil.Companion.openStream(imgPath, true);
                    Bitmap decodedBitmap = BitmapFactory.decodeStream(pixelStream, null, sampleOptions);
                    if (pixelStream != null) pixelStream.close();

                    //correct angle
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // Rotating by 90 or 270 swaps width and height, so the fit below works on
                        // the rotated size.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0,
                                decodedBitmap.getWidth(), decodedBitmap.getHeight(),
                                matrix, true);

                        // createBitmap can return its source unchanged, so the source is recycled
                        // only when a new bitmap was made.
                        if (!Objects.equals(decodedBitmap, rotatedBitmap)) {
                            decodedBitmap.recycle();//回收内存中图片
                        }
                        decodedBitmap = rotatedBitmap;
                    }

                    //zoomout
                    Matrix matrix = new Matrix();
                    // CENTER keeps the aspect ratio, so MSCALE_X and MSCALE_Y come out equal: a
                    // 2000x1000 bitmap in a 1000x1500 view scales by min(0.5, 1.5) = 0.5 to
                    // 1000x500, and a smaller bitmap is scaled up.
                    matrix.setRectToRect(new RectF(0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight()), new RectF(0, 0, defWidth, defHeight), Matrix.ScaleToFit.CENTER);

                    float[] values = new float[9];
                    matrix.getValues(values);
                    float scaleX = values[Matrix.MSCALE_X];
                    float scaleY = values[Matrix.MSCALE_Y];

                    bitmap = Bitmap.createScaledBitmap(decodedBitmap, (int) (decodedBitmap.getWidth() * scaleX), (int) (decodedBitmap.getHeight() * scaleY), true);
                    if (!Objects.equals(bitmap, decodedBitmap)) {
                        decodedBitmap.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ViewGroup.LayoutParams layoutParams = mDataBinding.imageView.getLayoutParams();
                // A null bitmap means a step above threw; the view and isCartooned are then left
                // as they were.
                if (bitmap == null) {
                    return;
                }
                // Sizing the view to the bitmap later gives saveDrafts and saveImg the bitmap's
                // aspect ratio.
                layoutParams.width = bitmap.getWidth();
                layoutParams.height = bitmap.getHeight();
                mDataBinding.imageView.setLayoutParams(layoutParams);

                Bitmap bitmapToUse = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());

                mDataBinding.imageView.setImageSrc(bitmapToUse, true);

                // A new picture has not been converted yet, so converting and saving are open
                // again.
                isCartooned = false;
            }
        }, 200L);
    }

    @Override
    public void initData() {
        // The controller must exist before any load, because a picture picked through replace uses
        // it even when none was given at start.
        cartoonsController = new CartoonsController(mContext, mDataBinding.imageView);
        if (imgPath.isEmpty()) return;

        loadImage();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivTurnBack.setOnClickListener(this);
        mDataBinding.ivTurnSave.setOnClickListener(this);
        mDataBinding.tvStartConvert.setOnClickListener(this);
        mDataBinding.tvReplace.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request started for tvReplace.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                imgPath = data.getStringExtra("PathSel");
                if (imgPath.isEmpty()) return;
                // The picked picture is not a draft, so no file is deleted for it.
                TypeImg = 0;
                loadImage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A draft that was not converted is left in place and the activity just closes; a
        // converted draft's old file is deleted before saveDrafts writes a new one.
        if (TypeImg == 1) {
            if (!isCartooned) {
                finish();
                return;
            }
            FileDeleteUtil.deleteFile(UriFileHelper.getFileFromUri(Uri.parse(imgPath)).getPath());
        }

        saveDrafts();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivTurnBack:
                // Same steps as onBackPressed.
                if (TypeImg == 1) {
                    if (!isCartooned) {
                        finish();
                        return;
                    }
                    FileDeleteUtil.deleteFile(UriFileHelper.getFileFromUri(Uri.parse(imgPath)).getPath());
                }

                saveDrafts();
                break;
            case R.id.ivTurnSave:
                // For a draft, the old file is deleted and isCartooned is forced true, so saveImg
                // stores the shown picture even without a new conversion.
                if (TypeImg == 1) {
                    FileDeleteUtil.deleteFile(UriFileHelper.getFileFromUri(Uri.parse(imgPath)).getPath());
                    isCartooned = true;
                }
                saveImg();
                break;
            case R.id.tvReplace:
                // The static kind is set before the picker is launched; the chosen path comes back
                // in the PathSel extra.
                SelAlbumActivity.kind = 3;
                startActivityForResult(new Intent(this, SelAlbumActivity.class), 1001);
                break;
            case R.id.tvStartConvert:
                convertComic();
                break;
        }
    }

    /**
     * Runs when applyCartoonsModel completes and closes the dialog shown by convertComic.
     */
    private void markConverted() {
        isCartooned = true;
        dismissDialog();
    }

    //Save DraftsImg
    private void saveDrafts() {
        if (!isCartooned) {
            finish();
            return;
        }

        showDialog(getString(R.string.Loading));
        // The draft goes to a new .png path that FileUtil builds under /DraftsComic.
        String resPath = FileUtil.generateFilePath("/DraftsComic", ".png");
        // Width over height of the view that loadImage sized to the bitmap: a 1000x500 view gives
        // 2.0.
        float aspectRatio = mDataBinding.imageView.getWidth() * 1.f / mDataBinding.imageView.getHeight();
        cartoonsController.save(aspectRatio, resPath, new BaseController.SavePathCallback() {
            @Override
            public void onSaved(boolean success, String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SuccessfullySaved);
                finish();
            }
        });
    }

    //Save Img
    private void saveImg() {
        // Unlike saveDrafts, an unconverted picture only shows a toast and the activity stays
        // open.
        if (!isCartooned) {
            ToastUtils.showShort(R.string.NoProcessed);
            return;
        }

        showDialog(getString(R.string.save_ing));
        float aspectRatio = mDataBinding.imageView.getWidth() * 1.f / mDataBinding.imageView.getHeight();

        // This overload takes no target path, so the controller decides where the file goes.
        cartoonsController.save(aspectRatio, new BaseController.SaveCallback() {
            @Override
            public void onSaved(boolean success) {
                dismissDialog();
                ToastUtils.showShort(R.string.SuccessfullySaved);
                startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData created the controller.
        if (cartoonsController != null) {
            cartoonsController.release();
            cartoonsController = null;
        }
    }
}
