/*
 * Shows one tag's resource list. The tag hash id travels in the fragment arguments set by
 * newInstance, and initView sets up a vertical list backed by MySortAdapter. initData loads the
 * tag's resources through ResListLoader into the adapter. A tap stores the chosen item in
 * DecodeActivity.resBean and then opens DecodeActivity.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;
import flc.ast.activity.DecodeActivity;
import flc.ast.adapter.MySortAdapter;
import flc.ast.databinding.FragmentSortBinding;
import loader.ResListLoader;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;

/**
 * One page of SortActivity: the resources of the tag given to newInstance.
 */
public class SortFragment extends BaseNoModelFragment<FragmentSortBinding> {

    private static final String TAG_HASH_ID = "tagHashId";

    private MySortAdapter sortAdapter;

    /**
     * Create the fragment with this factory, not the bare constructor: initData reads the id with
     * requireArguments, which throws when no arguments were set.
     */
    public static SortFragment newInstance(String tagHashId) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putString(TAG_HASH_ID, tagHashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sort;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sortAdapter = new MySortAdapter();
        mDataBinding.rvList.setAdapter(sortAdapter);
        // Registers this fragment as the adapter's item click listener.
        sortAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // If the id is missing, the request path ends with the text null, because getString
        // returns null for an absent key.
        String url = "http://api.example/api/tag/getTagResourceList/" + requireArguments().getString(TAG_HASH_ID);
        ResListLoader.load(this, url, StkApi.createParamMap(0, 10), true, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                // On failure or an empty result the list keeps its current contents.
                if (!success || data == null || data.size() == 0) {
                    return;
                }
                // setList replaces the adapter's items with the loaded list.
                sortAdapter.setList(data);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is handed over through a static field, so it must be set before startActivity.
        // position indexes the adapter's current list.
        DecodeActivity.resBean = sortAdapter.getItem(position);
        startActivity(DecodeActivity.class);
    }
}
