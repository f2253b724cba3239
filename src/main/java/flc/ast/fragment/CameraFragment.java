/*
 * Entry page whose four buttons each open another screen. Two of them open the same album picker
 * and differ only in the value they leave in its static kind field. One opens the camera screen
 * and one the drafts screen. initView makes this fragment the click listener for all four, so
 * every tap arrives at onClickCallback.
 */
package flc.ast.fragment;

import android.view.View;

import com.cfymh.qiushuo.R;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.DraftsActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.databinding.FragmentCameraBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivPicTurnComic.setOnClickListener(this);
        mDataBinding.ivComicStickers.setOnClickListener(this);
        mDataBinding.ivDrafts.setOnClickListener(this);
        mDataBinding.llCamera.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View view) {
        // cls stays null only on the default branch, and that branch returns before startActivity
        // is reached.
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.ivComicStickers:
                // kind must be written before the activity starts, because it travels through a
                // static field rather than the launch request.
                SelAlbumActivity.kind = 2;
                cls = SelAlbumActivity.class;
                break;
            case R.id.ivPicTurnComic:
                SelAlbumActivity.kind = 1;
                cls = SelAlbumActivity.class;
                break;
            case R.id.llCamera:
                cls = CameraActivity.class;
                break;
            case R.id.ivDrafts:
                cls = DraftsActivity.class;
                break;
            default:
                return;
        }

        startActivity(cls);
    }
}
