/*
 * Shows a live camera preview with a horizontal strip of colour filters. initData builds four
 * filters from colour matrices, and the first one, with no matrix, starts selected. Tapping a
 * filter makes it the only enabled entry and hands its filter to the camera view. The shutter
 * takes the picture, stores it in ShootFinishActivity's static field and then opens that screen.
 */
package flc.ast.activity;

import android.graphics.ColorMatrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyFilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityCameraBinding;

import java.util.ArrayList;
import java.util.List;

import camera.CameraFilter;

/**
 * Camera preview with a strip of filters; the shutter hands the filtered picture to
 * ShootFinishActivity.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    private MyFilterAdapter filterAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivShutter.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new MyFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A saturation of 0 turns each pixel into its grey level.
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0);
        ColorMatrix warm = new ColorMatrix();
        // setScale multiplies red, green, blue and alpha in turn. Here a pixel (100, 100, 100)
        // becomes (120, 100, 70); with the cool matrix below it becomes (70, 100, 130).
        warm.setScale(1.2f, 1f, 0.7f, 1f);
        ColorMatrix cool = new ColorMatrix();
        cool.setScale(0.7f, 1f, 1.3f, 1f);
        List<MyFilterBean> list = new ArrayList<>();
        list.add(new MyFilterBean(getString(R.string.FilterNone), R.drawable.filter_none, new CameraFilter(null), true));
        list.add(new MyFilterBean(getString(R.string.FilterGray), R.drawable.filter_gray, new CameraFilter(gray), false));
        list.add(new MyFilterBean(getString(R.string.FilterWarm), R.drawable.filter_warm, new CameraFilter(warm), false));
        list.add(new MyFilterBean(getString(R.string.FilterCool), R.drawable.filter_cool, new CameraFilter(cool), false));
        filterAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This is a single choice: every entry is cleared, the tapped one is set, and the whole
        // list is redrawn so the old highlight goes away.
        for (MyFilterBean bean : filterAdapter.getValidData()) {
            bean.enabled = false;
        }
        filterAdapter.getItem(position).enabled = true;
        filterAdapter.notifyDataSetChanged();
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).filterConfig);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            finish();
        } else if (view == mDataBinding.ivShutter) {
            // The picture is stored before the start call, so it is in place when the next screen
            // opens.
            ShootFinishActivity.myBitmap = mDataBinding.cameraView.takePicture();
            startActivity(ShootFinishActivity.class);
        }
    }
}
