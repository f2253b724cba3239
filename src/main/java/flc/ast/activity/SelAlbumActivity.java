/*
 * Asks for image and video access. Once granted, it loads recent media in the emitter callback and
 * shows it in a three-column grid. Tapping an image acts by the static kind. Kinds 1 and 2 store
 * the item in the target activity's static fields and start it. Kind 3 returns the item's URI as
 * the "PathSel" extra with RESULT_OK and finishes. Any other kind ignores the tap.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cfymh.qiushuo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelAlbumAdapter;
import flc.ast.databinding.ActivitySelAlbumBinding;

import com.stark.picselect.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAlbumActivity extends BaseAc<ActivitySelAlbumBinding> {

    private SelAlbumAdapter selAdapter;

    // 1: turn into comic, 2: comic sticker, 3: return the picked image to the caller
    public static int kind = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_album;
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List list) {
                // An empty result only hides the grid and leaves the adapter's earlier items in
                // place.
                if(list.size()>0){
                    selAdapter.setList(list);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                }else{
                    mDataBinding.rvList.setVisibility(View.GONE);
                }

            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                List mediaFolders = new ArrayList<>();
                // The list emitted here is the value that accept receives.
                List latestMedia = MediaLoader.loadLatest(mContext, 1);
                if (latestMedia.size() > 0) {
                    mediaFolders.addAll(latestMedia);
                }
                emitter.onNext(mediaFolders);
            }
        });
    }

    private void getPermission() {
        // getData runs only from onGranted. If permission is denied, nothing loads and the grid
        // keeps its initial state.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selAdapter = new SelAlbumAdapter();
        mDataBinding.rvList.setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The permission request is the only path to loading media, so the grid fills only after
        // access is granted.
        getPermission();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        Class targetClass;
        switch (kind){
            case 1:
                // TypeImg is set to 0 together with the image. Kind 1 passes the item's URI.
                TurnComicActivity.TypeImg = 0;
                TurnComicActivity.imgPath = selAdapter.getItem(position).getUri();
                targetClass = TurnComicActivity.class;
                break;
            case 2:
                ComicStickerActivity.TypeImg = 0;
                // Kind 2 passes the item's file path, not its URI as kinds 1 and 3 do.
                ComicStickerActivity.selectMedia = selAdapter.getItem(position).getPath();
                targetClass = ComicStickerActivity.class;
                break;
            case 3:
                Intent intent = new Intent();
                // The caller reads the picked URI from the "PathSel" extra. The early return skips
                // startActivity below.
                intent.putExtra("PathSel",selAdapter.getItem(position).getUri());
                setResult(RESULT_OK,intent);
                finish();
                return;
            default:
                // Any kind other than 1, 2 or 3 returns without starting an activity or setting a
                // result.
                return;
        }
        startActivity(targetClass);
    }
}
