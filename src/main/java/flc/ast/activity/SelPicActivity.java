/*
 * Lists the device's pictures in a three-column grid once the image permission is granted, loading
 * the list off the main thread through RxUtil. A tap depends on the static type set by the caller.
 * In single mode the path goes straight to PicEditActivity. In puzzle mode the tap toggles the
 * item's checked flag and mirrors the chosen paths into a horizontal strip. The checked flags live
 * on the MediaItem objects, while selPaths keeps the order of selection. Confirm copies selPaths
 * into PuzzleActivity's static list and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.adapter.SelPictureShowAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;
import media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks device pictures for the edit tools: type 0 opens one picture in PicEditActivity, type 1
 * collects up to MAX_PUZZLE pictures for PuzzleActivity.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * Set by the caller before starting: 0 single picture, 1 puzzle.
     */
    public static int type;
    /**
     * Upper bound on the size of selPaths. A tap that would add a tenth picture is refused with a
     * toast.
     */
    private static final int MAX_PUZZLE = 9;
    private SelPictureAdapter pictureAdapter;
    private SelPictureShowAdapter showAdapter;
    /**
     * Paths checked for the puzzle, in the order they were tapped.
     */
    private final List<String> selPaths = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPicBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSelPicConfirm.setOnClickListener(this);
        mDataBinding.rvSelPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelPicList.setAdapter(pictureAdapter);
        // Grid taps are routed to onItemClickCallback.
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelPicShow.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        showAdapter = new SelPictureShowAdapter();
        mDataBinding.rvSelPicShow.setAdapter(showAdapter);
        // The strip of chosen pictures and the confirm button only serve the puzzle.
        int puzzleVisibility = type == 1 ? View.VISIBLE : View.GONE;
        mDataBinding.rvSelPicShow.setVisibility(puzzleVisibility);
        mDataBinding.tvSelPicConfirm.setVisibility(puzzleVisibility);
    }

    @Override
    public void initData() {
        // Only onGranted is handled, so if the permission is refused, no pictures are loaded.
        getPermission();
    }

    private void getPermission() {
        // Pictures are loaded only once this permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_picture_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MediaItem>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaItem>> emitter) {
                // The list is built in doBackground and handed to accept, where the views are
                // updated.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<MediaItem> list) {
                // An empty list hides the grid and shows the no-data text. Otherwise the grid is
                // filled and shown and the text is hidden.
                if (list.size() > 0) {
                    pictureAdapter.setList(list);
                    mDataBinding.rvSelPicList.setVisibility(View.VISIBLE);
                    mDataBinding.tvSelPicNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelPicList.setVisibility(View.GONE);
                    mDataBinding.tvSelPicNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaItem item = pictureAdapter.getItem(position);
        // Single mode opens the editor at once and never touches selPaths or the checked flags.
        if (type == 0) {
            PicEditActivity.sImgPath = item.getPath();
            startActivity(PicEditActivity.class);
            return;
        }
        // Puzzle: a tap toggles the picture, up to MAX_PUZZLE checked at once.
        if (item.isChecked()) {
            item.setChecked(false);
            selPaths.remove(item.getPath());
        } else {
            // The limit is checked only when adding, so a picture can always be unchecked.
            // Example: with 9 paths chosen, tapping an unchecked tenth picture shows the toast and
            // changes neither its flag nor the list.
            if (selPaths.size() >= MAX_PUZZLE) {
                ToastUtils.showShort(getString(R.string.sel_pic_max, MAX_PUZZLE));
                return;
            }
            item.setChecked(true);
            selPaths.add(item.getPath());
        }
        // Only the tapped cell is redrawn, to update its check mark. The strip then gets a fresh
        // copy of the list rather than selPaths itself.
        pictureAdapter.notifyItemChanged(position);
        showAdapter.setList(new ArrayList<>(selPaths));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.tvSelPicConfirm) {
            return;
        }
        // Confirming with nothing checked only shows a toast and does not leave the screen.
        if (selPaths.isEmpty()) {
            ToastUtils.showShort(R.string.sel_pic_none);
            return;
        }
        // listPath is a static list, so it is cleared first and then holds exactly the current
        // selection, in tap order.
        PuzzleActivity.listPath.clear();
        PuzzleActivity.listPath.addAll(selPaths);
        startActivity(PuzzleActivity.class);
    }
}
