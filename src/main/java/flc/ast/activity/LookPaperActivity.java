/*
 * Shows one image full screen. The image path is read from the static imgPath, which must be set
 * before this activity starts. Glide loads it into ivImg, nothing is loaded when the path is
 * empty, and the back button closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookPaperBinding;

public class LookPaperActivity extends BaseAc<ActivityLookPaperBinding> {
    public static String imgPath = "";
    @Override
    public int onCreate() {
        return R.layout.activity_look_paper;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if(imgPath.isEmpty())
            return;

        Glide.with(mContext).load(imgPath)
                .into(mDataBinding.ivImg);
    }
}
