/*
 * Shows the device's images in a three-column grid. Tapping one marks it as the only checked item,
 * decodes it to a bitmap and hands it to one of three editing screens. The static type field, set
 * by the screen that opens this one, picks the destination. The bitmap goes through a static
 * sBitmap field on the target activity, not through the intent. Loading starts only after the
 * permission request in initData is granted. The media query then runs through RxUtil's
 * doBackground, and its result reaches accept, which fills the adapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;

import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityMyAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaItem;
import media.MediaLoader;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {
    /**
     * 0 1 2
     * 剪切  证件照 更换背景
     */
    public static int type;
    private SelPictureAdapter pictureAdapter;
    /**
     * Index of the currently checked item. It starts at 0, so the first click clears the check on
     * item 0 whichever item is tapped.
     */
    private int oldPosition;
    /**
     * Path of the last tapped image, set only by a click and empty until then.
     */
    private String selPath = "";

    /**
     * doBackground emits a single list and accept receives it, so the adapter's contents are
     * replaced as a whole rather than appended to.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MediaItem>>() {
            @Override
            public void accept(List<MediaItem> list) {
                // With no images the grid rvPicList is hidden and the empty view tvMyAlbumNoData is
                // shown instead.
                if (list.size() > 0) {
                    pictureAdapter.setList(list);
                    mDataBinding.rvPicList.setVisibility(View.VISIBLE);
                    mDataBinding.tvMyAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPicList.setVisibility(View.GONE);
                    mDataBinding.tvMyAlbumNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaItem>> e) {
                e.onNext(MediaLoader.loadMedia(mContext, 1));
            }
        });
    }

    /**
     * Only the granted case is handled. If the permission is refused, getData is never called and
     * the grid keeps its initial state.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_picture_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivMyAlbumBack.setOnClickListener(v -> onBackPressed());
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPicList.setAdapter(pictureAdapter);
        // The activity itself is the listener, so taps reach onItemClickCallback below.
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        getPermission();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old check is cleared before the new one is set, so at most one item shows as
        // checked. Tapping the same item clears it and then sets it again, leaving it checked.
        pictureAdapter.getItem(oldPosition).setChecked(false);
        pictureAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        pictureAdapter.getItem(position).setChecked(true);
        pictureAdapter.notifyItemChanged(position);
        selPath = pictureAdapter.getItem(position).getPath();
        // The bitmap is decoded before each startActivity and stored in the target's static field
        // for that screen to use. For type 1, ProfessionalPhotoActivity.type is also set to 1
        // before launch. Any other value of type only changes the checked item.
        if (type == 0) {
            //剪切
            CutPhotoActivity.sBitmap = BitmapUtils.getBitmap(selPath);
            startActivity(CutPhotoActivity.class);
        } else if (type == 1) {
            //证件照
            ProfessionalPhotoActivity.sBitmap = BitmapUtils.getBitmap(selPath);
            ProfessionalPhotoActivity.type = 1;
            startActivity(ProfessionalPhotoActivity.class);
        } else if (type == 2) {
            //更换背景
            CompositionPhotoActivity.sBitmap = BitmapUtils.getBitmap(selPath);
            startActivity(CompositionPhotoActivity.class);
        }

    }
}
