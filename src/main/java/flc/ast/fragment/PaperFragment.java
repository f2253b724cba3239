/*
 * Page that shows a three-column grid of resources with pull-to-refresh and load-more paging, plus
 * four category buttons. initData starts two independent requests: getWellSort fills beanList with
 * child tags, and getPaper loads resource pages into paperAdapter using the page counter the
 * refresh listener moves. A grid tap passes the bean to SetPaperActivity. A category tap maps to a
 * fixed position in beanList and, once that list holds enough entries, opens PaperActivity with a
 * URL built from that tag and with the category's display name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ResultCallback;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.PaperActivity;
import flc.ast.activity.SetPaperActivity;
import flc.ast.adapter.MyPaperAdapter;
import flc.ast.databinding.FragmentPaperBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagResBean;

public class PaperFragment extends BaseNoModelFragment<FragmentPaperBinding> {

    /**
     * Milliseconds after which the refresh or load-more indicator is closed; the timer is set when
     * the request is sent, not when it answers.
     */
    private int refreshTime = 200;
    /**
     * One-based number of the last page requested, shared between the refresh listener and
     * getPaper's callback.
     */
    private int page = 1;
    private MyPaperAdapter paperAdapter;
    /**
     * Category tags from getWellSort, read by gotoPaper; null until a non-empty answer arrives.
     */
    private List<StkTagResBean> beanList;

    @Override
    public int onCreate() {
        return R.layout.fragment_paper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        paperAdapter = new MyPaperAdapter();
        mDataBinding.rvList.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(this);

        mDataBinding.ivClassics.setOnClickListener(this);
        mDataBinding.ivFigure.setOnClickListener(this);
        mDataBinding.ivScenery.setOnClickListener(this);
        mDataBinding.ivAntiquities.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWellSort();
        getPaper();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // Load-more asks for the next page, so after page 2 getPaper sends 3.
                page++;
                getPaper();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // pull to refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Going back to page 1 makes the answer replace the grid and makes older pages
                // still in flight be discarded.
                page = 1;
                getPaper();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getWellSort() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/Bp51ekDUJuw",
                StkResApi.createParamMap(0, 10), new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> data) {
                        if (success && data != null && data.size() != 0) {
                            beanList = data;
                        }
                    }
                });
    }

    private void getPaper() {
        // Remembered so the callback can tell whether a refresh or a later load-more has moved
        // page since this request was sent.
        int reqPage = page;
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/CZxHSPhYycM",
                StkResApi.createParamMap(page, 10), new ResultCallback<List<StkResourceBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> data) {
                        // A page asked before a refresh is dropped; a failed or empty page is
                        // asked again on the next load.
                        if (reqPage > page) return;
                        // Replace or append is decided by page at answer time: 1 calls setList,
                        // and anything higher calls addData.
                        if (success && data != null && data.size() != 0) {
                            if (page == 1) {
                                paperAdapter.setList(data);
                            } else {
                                paperAdapter.addData(data);
                            }
                        } else if (reqPage == page && page > 1) {
                            // Only the request for the current page rolls the counter back, so a
                            // failed page 4 leaves page at 3 and the next load-more retries 4.
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Handed over through a static field on SetPaperActivity, which must be written before the
        // activity is started.
        SetPaperActivity.stkResBean = paperAdapter.getItem(position);
        startActivity(SetPaperActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        // The starting values -1 and 0 never reach gotoPaper, because the default branch returns
        // first.
        int index = -1;
        int name = 0;
        // Indices follow the order of the tag list from getWellSort, not the order the listeners
        // were set: Antiquities is 2 and Scenery is 3.
        switch (view.getId()) {
            case R.id.ivClassics:
                index = 0;
                name = R.string.Classics;
                break;
            case R.id.ivFigure:
                index = 1;
                name = R.string.Figure;
                break;
            case R.id.ivAntiquities:
                index = 2;
                name = R.string.Antiquities;
                break;
            case R.id.ivScenery:
                index = 3;
                name = R.string.Scenery;
                break;
            default:
                return;
        }

        // The label is resolved here, so PaperActivity receives display text rather than a
        // resource id.
        gotoPaper(index, getString(name));
    }

    private void gotoPaper(int index, String pName) {
        // the category list may not have loaded yet
        if (beanList == null || beanList.size() <= index) return;
        // Both static fields are set before the activity starts. If only three tags have loaded,
        // the Scenery button (index 3) is stopped by the size check above.
        PaperActivity.pKind = "http://api.example/api/tag/getTagResourceList/" + beanList.get(index).getHashid();
        PaperActivity.pName = pName;
        startActivity(PaperActivity.class);
    }
}
