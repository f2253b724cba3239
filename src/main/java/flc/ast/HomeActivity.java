/*
 * Hosts three tab fragments in one container and opens the two drawing screens. Tab i of the tabs
 * array shows fragments[i], so both arrays must keep the same order and length. selectTab(0) in
 * initData opens the first tab at start.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cfymh.qiushuo.R;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawBoardActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.MainFragment;
import flc.ast.fragment.PaperFragment;

/**
 * The launcher: bottom tabs for comics, wallpapers and the camera, and the two drawing entries.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * These are made once with the activity and kept, so switching tabs hides and shows them
     * instead of rebuilding them.
     */
    private final Fragment[] fragments = {new MainFragment(), new PaperFragment(), new CameraFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvMain, mDataBinding.tvPaper, mDataBinding.tvCamera};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvDraw.setOnClickListener(this);
        mDataBinding.tvDrawBoard.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvDraw) {
            // Clearing the static record makes DrawActivity start a blank drawing rather than
            // reopening the last one.
            DrawActivity.mRecord = null;
            startActivity(DrawActivity.class);
        } else if (view == mDataBinding.tvDrawBoard) {
            startActivity(DrawBoardActivity.class);
        } else {
            for (int i = 0; i < tabs.length; i++) {
                if (view == tabs[i]) selectTab(i);
            }
        }
    }

    /**
     * Shows the tab's fragment, adding it on first use, and hides the others.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // setSelected gives the chosen tab its selected look and clears it on all the others.
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (fragments[i].isAdded()) transaction.show(fragments[i]);
                else transaction.add(R.id.flFragment, fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change at once, so a quick second tap already sees isAdded as true
        // and shows the fragment rather than adding it again.
        transaction.commitNow();
    }
}
