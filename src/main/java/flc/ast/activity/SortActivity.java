/*
 * Fetches the child tags of one fixed parent tag and builds a swipeable tab strip with one
 * SortFragment page per tag. Titles are six fixed local strings, not the tags' own names, and page
 * i is paired with title i by position only. Each tab uses a custom view from layout_tab_str; a
 * selection listener restyles it, with the selected tab in 16sp opaque text and a visible
 * underline and the others in 14sp translucent text with the underline hidden.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cfymh.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import callback.ResultCallback;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySortBinding;
import flc.ast.tab.SortFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class SortActivity extends BaseAc<ActivitySortBinding> {

    /**
     * Filled with six fixed titles in setTabData; position i names page i and is looked up again
     * every time a tab is restyled.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * One page per tag used; its size sets the pager's page count and so the number of tabs shown.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(SortActivity.this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sort;
    }

    @Override
    public void initData() {
        getHomeSort();
    }

    private void getHomeSort() {
        // Fixed parent tag whose children become the pages.
        String tagHashId = "GcluO7kwGw1";
        String url = "http://api.example/api/tag/getChildTagList/" + tagHashId;
        // The request is sent with the paging parameters 0 and 10.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(0, 10), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> tags) {
                // On failure or an empty result no tabs are built and the pager stays empty.
                if (!success || tags == null || tags.size() == 0) {
                    return;
                }
                setTabData(tags);
            }
        });
    }

    /**
     * Takes up to six tags in response order. Tag i feeds the page under title i, so
     * reordering either list mismatches titles and pages.
     */
    private void setTabData(List<StkTagResBean> data) {
        tabTitles.add(getString(R.string.All));
        tabTitles.add(getString(R.string.Girl));
        tabTitles.add(getString(R.string.Boy));
        tabTitles.add(getString(R.string.Romantic));
        tabTitles.add(getString(R.string.Suspense));
        tabTitles.add(getString(R.string.City));

        // Tags beyond six are dropped and titles beyond the tag count go unused: 8 tags give 6
        // pages, while 4 tags give 4 pages titled All, Girl, Boy and Romantic.
        for (int i = 0; i < Math.min(data.size(), tabTitles.size()); i++) {
            fragments.add(SortFragment.newInstance(data.get(i).getHashid()));
        }

        mDataBinding.vpSort.setAdapter(new SortPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds one tab per adapter page, so the tab count equals
        // fragments.size(), not tabTitles.size().
        mDataBinding.tabSort.setupWithViewPager(mDataBinding.vpSort);

        // Custom views are attached after setupWithViewPager because that call replaces the tabs
        // it creates.
        for (int i = 0; i < mDataBinding.tabSort.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabSort.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The first tab starts out selected
        View view = mDataBinding.tabSort.getTabAt(0).getCustomView();
        TextView textView = view.findViewById(R.id.tvStrWZ);
        textView.setText(tabTitles.get(0));
        // Opaque text color; the unselected style below uses the same color with alpha 0x59, about
        // 35 percent.
        textView.setTextColor(Color.parseColor("#171E27"));
        textView.setTextSize(16);
        ImageView imageView = view.findViewById(R.id.ivLine);
        imageView.setVisibility(View.VISIBLE);

        // Added after the first tab is styled by hand, so this listener only handles later
        // selection changes.
        mDataBinding.tabSort.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tvStrWZ);
                textView.setText(tabTitles.get(tab.getPosition()));
                textView.setTextColor(Color.parseColor("#171E27"));
                textView.setTextSize(16);
                ImageView imageView = view.findViewById(R.id.ivLine);
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tvStrWZ);
                textView.setText(tabTitles.get(tab.getPosition()));
                textView.setTextColor(Color.parseColor("#59171E27"));
                textView.setTextSize(14);
                ImageView imageView = view.findViewById(R.id.ivLine);
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View getTabView(int currentPosition) {
        // Inflated with no parent; the TabLayout supplies its layout params when it is set as the
        // custom view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_str, null);
        TextView textView = v.findViewById(R.id.tvStrWZ);

        textView.setText(tabTitles.get(currentPosition));
        return v;
    }

    /**
     * Inner class that reads the activity's fragments list directly, so pages must be added before
     * it is set on the pager.
     */
    public class SortPagerAdapter extends FragmentStatePagerAdapter {
        public SortPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in setTabData rather than building new ones.
            return fragments.get(position);
        }
    }
}
