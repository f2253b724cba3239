/*
 * Home page that shows a paged list of resources and four shortcut buttons. initData fires two
 * independent requests. One fills beanList with a list of child tags, and the other loads the
 * first page of resources into decodeAdapter. Pull-to-refresh and load-more then move the shared
 * page counter and call getHotDecode again. Tapping a list item hands the chosen bean to
 * DecodeActivity. Three of the buttons build a tag URL from beanList before opening their screens,
 * so every button does nothing until the tag request has succeeded.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.DecodeActivity;
import flc.ast.activity.NewAnimeActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SortActivity;
import flc.ast.activity.SuggestActivity;
import flc.ast.adapter.MyDecodeAdapter;
import flc.ast.databinding.FragmentMainBinding;
import flc.ast.utils.MyStkResMovieExtra;
import loader.ResListLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class MainFragment extends BaseNoModelFragment<FragmentMainBinding> {

    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh; the indicator closes after
     * this delay whether or not the request has answered.
     */
    private int refreshTime = 200;
    /**
     * One-based number of the resource page last asked for; load-more raises it before the
     * request, and a failed newest page lowers it back.
     */
    private int page = 1;
    private MyDecodeAdapter decodeAdapter;
    /**
     * Child tags from getDecodeSort; this stays null until that request returns a non-empty list,
     * and it is never cleared afterwards.
     */
    private List<StkTagResBean> beanList;

    @Override
    public int onCreate() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivRank.setOnClickListener(this);
        mDataBinding.ivSuggest.setOnClickListener(this);
        mDataBinding.ivNewAnime.setOnClickListener(this);
        mDataBinding.ivSort.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        decodeAdapter = new MyDecodeAdapter();
        mDataBinding.rvList.setAdapter(decodeAdapter);
        decodeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getDecodeSort();
        getHotDecode();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                page++;
                getHotDecode();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // pull to refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Resetting to 1 makes the answer replace the list through setList instead of
                // appending, and makes any older page still in flight be dropped.
                page = 1;
                getHotDecode();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item reaches DecodeActivity through a static field, so it must be set before the
        // activity starts.
        DecodeActivity.resBean = decodeAdapter.getItem(position);
        startActivity(DecodeActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        // All four buttons, ivSort included, are ignored while the tag list is missing or empty.
        if (beanList == null || beanList.size() == 0) return;
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.ivSort:
                cls = SortActivity.class;
                break;
            case R.id.ivRank:
                // The first three tags map by position to the rank, suggest and new-anime screens,
                // and each screen gets a resource-list URL ending in that tag's hashid.
                RankActivity.urlId = "http://api.example/api/tag/getTagResourceList/" + beanList.get(0).getHashid();
                cls = RankActivity.class;
                break;
            case R.id.ivSuggest:
                SuggestActivity.urlId = "http://api.example/api/tag/getTagResourceList/" + beanList.get(1).getHashid();
                cls = SuggestActivity.class;
                break;
            case R.id.ivNewAnime:
                NewAnimeActivity.urlId = "http://api.example/api/tag/getTagResourceList/" + beanList.get(2).getHashid();
                cls = NewAnimeActivity.class;
                break;
            default:
                return;
        }

        startActivity(cls);
    }

    private void getDecodeSort() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/XvmGRMm9IM6",
                StkResApi.createParamMap(0, 10), new ResultCallback<List<StkTagResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> data) {
                        if (success && data != null && data.size() != 0) {
                            beanList = data;
                        }
                    }
                });
    }

    private void getHotDecode() {
        // Captures the page this request is for, so the callback can compare it with page as it
        // stands when the answer comes back.
        int reqPage = page;
        ResListLoader.load(this, "http://api.example/api/tag/getTagResourceList/BWMgswPfEWn", StkApi.createParamMap(page, 5),
                true, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                        // A page asked before a refresh is dropped; a failed or empty page is
                        // asked again on the next load.
                        if (reqPage > page) return;
                        // The choice uses page at answer time: with 1 the adapter contents are
                        // replaced, and with anything higher the data is appended after what is
                        // shown.
                        if (success && data != null && data.size() != 0) {
                            if (page == 1) {
                                decodeAdapter.setList(data);
                            } else {
                                decodeAdapter.addData(data);
                            }
                        } else if (reqPage == page && page > 1) {
                            // Only the newest request undoes its own increment. For example, if
                            // load-more to page 3 returns nothing, page falls back to 2 and the
                            // next load-more asks for 3 again. Page 1 is never lowered.
                            page--;
                        }
                    }
                });
    }
}
