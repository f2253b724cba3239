/*
 * Shows a three-column grid of resources fetched by StkResApi for the tag held in the static
 * pKind, twelve per request, with the static pName as the title. A pull to refresh sets the page
 * counter back to 1 and replaces the grid. Loading more increments it and appends the reply.
 * Tapping a cell puts its bean in SetPaperActivity.stkResBean and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyPaperAdapter;
import flc.ast.databinding.ActivityPaperBinding;

import callback.ResultCallback;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class PaperActivity extends BaseAc<ActivityPaperBinding> {

    public static String pKind = "";
    public static String pName = "";

    private MyPaperAdapter paperAdapter;

    /**
     * Time in milliseconds before the refresh and load-more indicators are closed, whether or not
     * the reply has arrived.
     */
    private int refreshTime = 200;

    /**
     * The 1-based page requested most recently. It is shared by the load-more and refresh
     * listeners and the reply callback.
     */
    private int page = 1;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        paperAdapter = new MyPaperAdapter();
        mDataBinding.rvList.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getPaper() {
        // The page is captured for the callback. If page 2 is still in flight when a refresh sets
        // page to 1, its reply has reqPage 2 > 1 and is ignored.
        int reqPage = page;
        StkResApi.getTagResourceList(this, pKind, StkResApi.createParamMap(page, 12), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> dataList) {
                // A page asked before a refresh is dropped. A failed or empty response leaves the
                // current grid as it is, and its page is asked again on the next load.
                if (reqPage > page) return;
                if (!success || dataList == null || dataList.size() == 0) {
                    // For example, a load-more from page 2 to 3 that returns nothing sets page
                    // back to 2, so the next load-more asks for 3 again.
                    if (reqPage == page && page > 1) page--;
                    return;
                }
                // The current page decides between replacing and appending, so a page-1 reply
                // resets the grid.
                if (page == 1) {
                    paperAdapter.setList(dataList);
                } else {
                    paperAdapter.addData(dataList);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both pKind and pName must be set before this screen starts. An empty kind means nothing
        // is fetched and no refresh handling is installed.
        if(pKind.isEmpty())
            return;

        mDataBinding.tvTitle.setText(pName);
        getPaper();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getPaper();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPaper();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paper;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field must be filled before the start so SetPaperActivity can read the tapped
        // bean.
        SetPaperActivity.stkResBean = paperAdapter.getItem(position);
        startActivity(SetPaperActivity.class);
    }
}
