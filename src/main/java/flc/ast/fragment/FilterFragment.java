/*
 * Lets the user preview and apply one of twelve photo filters on the editor activity's main
 * bitmap. onShow snapshots the main bitmap into mImgBitmap and selects item 0. Tapping a filter
 * item runs PhotoProcessing on a copy in the background and shows the result as a preview, leaving
 * the main bitmap unchanged. Apply hands that preview to changeMainBitmap and cancel drops it.
 * Both end in backToMain, which puts the main image back on screen and resets the editor mode.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseEditFragment;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.FragmentFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class FilterFragment extends BaseEditFragment<FragmentFilterBinding> {

    /**
     * Written into the activity's mode while this panel is showing.
     */
    public static final int INDEX = 2;

    /**
     * Adapter position of the currently selected filter, used to unselect it on the next tap.
     */
    private int oldPosition;
    /**
     * mImgBitmap is the source snapshot taken in onShow. mFilterBitmap holds the latest preview
     * and is null until one finishes.
     */
    private Bitmap mImgBitmap, mFilterBitmap;

    private PictureFilterAdapter filterAdapter;

    public FilterFragment() {

    }

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The filters string array must hold at least twelve names, one for each entry built
        // below.
        String[] nameArr = getResources().getStringArray(R.array.filters);
        List<MyPictureFilterBean> imageFilterList = new ArrayList<>();
        // Only the first entry starts selected. List positions 0 to 11 are later passed straight
        // to the filter as its type, so this order decides which filter each item runs.
        imageFilterList.add(new MyPictureFilterBean(nameArr[0], "#00000000", true));
        imageFilterList.add(new MyPictureFilterBean(nameArr[1], "#323333", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[2], "#C376F3", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[3], "#6F7171", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[4], "#505151", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[5], "#999999", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[6], "#513232", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[7], "#787A7A", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[8], "#5000FF00", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[9], "#500000FF", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[10], "#50FF0000", false));
        imageFilterList.add(new MyPictureFilterBean(nameArr[11], "#50FFFF00", false));
        filterAdapter.setList(imageFilterList);
        onShow();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unselects the previous item and selects the tapped one, refreshing just those two rows,
        // then renders the preview for that position.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyItemChanged(position);
        setFilter(position);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivApply:
                applyFilterImage();
                break;
        }
    }

    /**
     * Runs each time the panel opens. It resets the preview, takes a fresh snapshot of the main
     * bitmap and moves the selection back to the first item.
     */
    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mImgBitmap = mImgEditActivity.getMainBit();
        mFilterBitmap = null;

        // The null check lets onShow run before initView has created the adapter.
        if (filterAdapter != null) {
            filterAdapter.getItem(oldPosition).setSelect(false);
            filterAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            filterAdapter.notifyDataSetChanged();
        }

        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }

    /**
     * 应用图片滤镜
     */
    private void applyFilterImage() {
        // If no filter was previewed since onShow, mFilterBitmap is null and the main image stays.
        mImgEditActivity.changeMainBitmap(mFilterBitmap, true);
        backToMain();
    }

    /**
     * Shows a progress dialog and filters a copy of the snapshot off the main thread. On the
     * result it dismisses the dialog and displays the filtered bitmap as the preview.
     */
    private void setFilter(int filterType) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // PhotoProcessing.applyFilter writes into the bitmap it is given, so a mutable
                // ARGB_8888 copy keeps mImgBitmap, and so the main image, untouched.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, filterType);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bit) {
                dismissDialog();
                // A null result keeps the previous preview, if any, on screen and in
                // mFilterBitmap.
                if (bit != null) {
                    mFilterBitmap = bit;
                    mImgEditActivity.mImgView.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    /**
     * 返回主界面
     */
    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // Showing the main bitmap again discards an unapplied preview on cancel, and shows the new
        // image after apply.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }
}
