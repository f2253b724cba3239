/*
 * Shows a detail page for the resource the caller puts in the static resBean: its name, actor, a
 * derived view number, its description, a thumbnail and a horizontal strip of its extra images.
 * initData returns early when resBean is null. Otherwise it fills the strip through the adapter
 * that initView creates.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cfymh.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.IntroAdapter;
import flc.ast.databinding.ActivityDecodeBinding;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class DecodeActivity extends BaseAc<ActivityDecodeBinding> {

    /**
     * Set by the caller before launch. Because it is static, it keeps its last value between
     * launches.
     */
    public static StkResBeanExtraData<MyStkResMovieExtra> resBean;

    private IntroAdapter introAdapter;

    @Override
    public void initData() {
        if (resBean == null) {
            return;
        }
        mDataBinding.nameView.setText(resBean.getName());
        mDataBinding.actorView.setText(resBean.getActor());
        // The number is derived from the id alone. For example, id 3 gives 3 × 5379 = 16137, and
        // 16137 % 99999 = 16137; id 20 gives 107580 % 99999 = 7581.
        mDataBinding.lookView.setText(String.format(getString(R.string.Look), (resBean.getId() * 5379) % 99999));
        // An empty description is replaced by the fallback text.
        mDataBinding.descView.setText(resBean.getDesc().isEmpty() ? getString(R.string.NoneBriefIntroduction) : resBean.getDesc());
        Glide.with(mContext).load(resBean.getThumbUrl()).into(mDataBinding.thumbView);

        // When imageList is null the strip stays empty.
        if (resBean.getExtraData().imageList != null) {
            introAdapter.setList(resBean.getExtraData().imageList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.introList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        introAdapter = new IntroAdapter();
        mDataBinding.introList.setAdapter(introAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_decode;
    }

}
