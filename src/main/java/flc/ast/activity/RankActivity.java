/*
 * Lists ranked resources vertically, loaded by ResListLoader for the static urlId at ten per page.
 * A pull to refresh restarts from page 1 and replaces the rows. Loading more fetches the next page
 * and appends it. The shared page counter is checked against the page captured for each request,
 * so a reply that arrives after a refresh is dropped. Tapping a row sends its bean to
 * DecodeActivity through a static field.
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
import flc.ast.adapter.MyRankAdapter;
import flc.ast.databinding.ActivityRankBinding;

import callback.ResultCallback;
import flc.ast.utils.MyStkResMovieExtra;
import loader.ResListLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class RankActivity extends BaseAc<ActivityRankBinding> {

    public static String urlId = "";
    private MyRankAdapter rankAdapter;

    /**
     * Milliseconds after which the header or footer animation is closed. It is independent of when
     * the data arrives.
     */
    private int refreshTime = 200;

    /**
     * The current 1-based page, changed by the listeners below and read by each reply.
     */
    private int page = 1;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new MyRankAdapter();
        mDataBinding.rvList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // Captured at call time. For example, a pending page-4 reply that arrives after a refresh
        // has set page to 1 is dropped because 4 > 1.
        int reqPage = page;
        ResListLoader.load(this, urlId, StkApi.createParamMap(page, 10), true, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> fgList) {
                // A page asked before a refresh is dropped. A failed or empty response leaves the
                // current list as it is, and its page is asked again on the next load.
                if (reqPage > page) return;
                if (!success || fgList == null || fgList.size() == 0) {
                    // The counter is only stepped back when the reply is for the current page and
                    // that page is past the first, so page 1 is never reduced to 0.
                    if (reqPage == page && page > 1) page--;
                    return;
                }
                // A page-1 reply replaces all rows. Later pages are appended below the existing
                // ones.
                if (page == 1) {
                    rankAdapter.setList(fgList);
                } else {
                    rankAdapter.addData(fgList);
                }
            }
        });
    }

    @Override
    public void initData() {
        // An empty urlId leaves the list empty, and pull gestures have no listener.
        if(urlId.isEmpty())
            return;

        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before getData so the request is for the next page.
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
        return R.layout.activity_rank;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DecodeActivity reads resBean after it starts, so it is set first.
        DecodeActivity.resBean = rankAdapter.getItem(position);
        startActivity(DecodeActivity.class);
    }
}
