/*
 * Shows a vertical, paged list of resources loaded by ResListLoader for the static urlId, ten
 * items per request. Pulling down resets the shared page counter to 1, and the reply replaces the
 * list. Loading more advances the counter, and the reply is appended. Each reply is checked
 * against the counter so that late or empty replies do not corrupt it. Tapping an item passes it
 * to DecodeActivity through DecodeActivity.resBean.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.NewAnimeAdapter;
import flc.ast.databinding.ActivityNewAnimeBinding;

import callback.ResultCallback;
import flc.ast.utils.MyStkResMovieExtra;
import loader.ResListLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class NewAnimeActivity extends BaseAc<ActivityNewAnimeBinding> {

    public static String urlId = "";

    private NewAnimeAdapter animeAdapter;

    /**
     * Delay in milliseconds before the refresh header or footer closes. It does not wait for the
     * network reply.
     */
    private int refreshTime = 200;

    /**
     * The 1-based page number last requested. Both refresh listeners and each reply callback read
     * or change it.
     */
    private int page = 1;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        animeAdapter = new NewAnimeAdapter();
        mDataBinding.rvList.setAdapter(animeAdapter);
        animeAdapter.setOnItemClickListener(this);
    }

    private void getData() {
        // The page number is captured so the reply can be compared with the current page. For
        // example, if page 3 is pending when the user refreshes, page becomes 1 and the late
        // page-3 reply sees 3 > 1 and is dropped.
        int reqPage = page;
        ResListLoader.load(this, urlId, StkApi.createParamMap(page, 10), true, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> fgList) {
                // A page asked before a refresh is dropped. A failed or empty response leaves the
                // current list as it is, and its page is asked again on the next load.
                if (reqPage > page) return;
                if (!success || fgList == null || fgList.size() == 0) {
                    if (reqPage == page && page > 1) page--;
                    return;
                }
                // On page 1 the list is replaced, so a refresh discards the rows loaded earlier.
                if (page == 1) {
                    animeAdapter.setList(fgList);
                } else {
                    animeAdapter.addData(fgList);
                }
            }
        });
    }

    @Override
    public void initData() {
        // With no urlId there is no request, and the refresh listeners are never installed.
        if(urlId.isEmpty())
            return;

        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request so getData asks for the following
                // page.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_new_anime;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is handed over through a static field, read by DecodeActivity after it starts.
        DecodeActivity.resBean = animeAdapter.getItem(position);
        startActivity(DecodeActivity.class);
    }
}
