/*
 * Lists resources loaded for the id in the static urlId field and opens DecodeActivity for a
 * tapped item. initView creates the adapter and registers this activity as its click listener,
 * initData starts a single load of the first page, and the loader's callback fills the adapter. An
 * empty urlId skips loading and leaves the list blank.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;
import flc.ast.BaseAc;
import flc.ast.adapter.MyDecodeAdapter;
import flc.ast.databinding.ActivitySuggestBinding;
import flc.ast.utils.MyStkResMovieExtra;
import loader.ResListLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class SuggestActivity extends BaseAc<ActivitySuggestBinding> {

    /**
     * Assigned by the caller before this activity starts; it is static, so it keeps the last value
     * set.
     */
    public static String urlId = "";

    private MyDecodeAdapter decodeAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(SuggestActivity.this, mDataBinding.container);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        decodeAdapter = new MyDecodeAdapter();
        mDataBinding.rvList.setAdapter(decodeAdapter);
        decodeAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initData() {
        if (urlId.isEmpty()) {
            return;
        }
        getData();
    }

    private void getData() {
        // Requests the first page with paging parameters 0 and 10, and a successful result
        // replaces the adapter's list.
        ResListLoader.load(this, urlId, StkApi.createParamMap(0, 10), true, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                // Failure, null or an empty result leaves the list as it was.
                if (!success || data == null || data.size() == 0) {
                    return;
                }
                decodeAdapter.setList(data);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item goes to DecodeActivity through its static resBean field, which has to be
        // set before startActivity.
        DecodeActivity.resBean = decodeAdapter.getItem(position);
        startActivity(DecodeActivity.class);
    }
}
