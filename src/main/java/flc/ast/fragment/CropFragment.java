/*
 * Crops the editor's main image with an on-screen crop frame shared with the activity, optionally
 * locked to an aspect ratio chosen from a horizontal list. onShow fits the main bitmap to the
 * screen, freezes zooming and sets the frame to the bitmap's on-screen bounds. Picking a ratio
 * rebuilds the frame inside those bounds. On apply, a background task maps the frame from view
 * coordinates back into bitmap pixels through the inverse image matrix, cuts that region out and
 * makes it the new main bitmap. Leaving hides the frame, clears the ratio lock and re-enables
 * zooming.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseEditFragment;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.FragmentCropBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import math.MatrixHelper;

/**
 * 裁切
 */
public class CropFragment extends BaseEditFragment<FragmentCropBinding> {

    public static final int INDEX = 3;
    /**
     * The same crop view object the activity owns, taken from it in initView.
     */
    public CropImageView mCropView;
    private CropAdapter cropAdapter;
    /**
     * Index of the highlighted ratio item; onShow resets it to 0.
     */
    private int oldPosition;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_crop;
    }

    @Override
    public void initView() {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);

        mCropView = mImgEditActivity.mCropView;

        mDataBinding.rvCrop.setLayoutManager(new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        cropAdapter.setOnItemClickListener(this);
        mDataBinding.rvCrop.setAdapter(cropAdapter);
    }

    @Override
    public void initData() {
        List<MyCutBean> list = new ArrayList<>();
        // Ratios are width over height, so 9:16 is 9 / 16 = 0.5625. Both -1 entries pass -1 to
        // setRatioCropRect, the same value backToMain uses to lift the ratio lock.
        list.add(new MyCutBean(getString(R.string.pic_cut_text1), R.drawable.ybl, -1, true));
        list.add(new MyCutBean(getString(R.string.pic_cut_text2), R.drawable.afull, -1, false));
        list.add(new MyCutBean("9:16", R.drawable.a9_16, 0.5625f, false));
        list.add(new MyCutBean("16:9", R.drawable.a16_9, 1.7777777778f, false));
        list.add(new MyCutBean("1:1", R.drawable.a1_1, 1, false));
        list.add(new MyCutBean("4:3", R.drawable.a4_3, 1.3333333333f, false));
        list.add(new MyCutBean("2:1", R.drawable.a2_1, 2, false));
        cropAdapter.setList(list);

        onShow();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivApply:
                applyCropImage();
                break;
        }
    }

    private void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop rectangle is in view coordinates. It is mapped through the inverse of
                // the image matrix into bitmap pixel coordinates before cutting.
                RectF cropRect = mCropView.getCropRect();

                Matrix imageViewMatrix = mImgEditActivity.mImgView.getImageViewMatrix();
                float[] matrix = new float[9];
                imageViewMatrix.getValues(matrix);

                // For example, if the image matrix scales by 0.5 and translates by (100, 50), a
                // view-space left edge of 200 maps to (200 - 100) / 0.5 = 200 bitmap pixels, and a
                // view width of 300 maps to 600 pixels.
                MatrixHelper helper = new MatrixHelper(matrix).invert();

                Matrix tempMatrix = new Matrix();
                tempMatrix.setValues(helper.getValues());

                tempMatrix.mapRect(cropRect);
                // The int casts truncate the mapped rectangle to whole pixels.
                emitter.onNext(Bitmap.createBitmap(mImgEditActivity.getMainBit(), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    mImgEditActivity.changeMainBitmap(bitmap, true);
                    // Sets the frame to the on-screen bounds of the bitmap now displayed. If no
                    // bitmap arrives, the dialog closes but the panel stays open.
                    mImgEditActivity.mCropView.setCropRect(mImgEditActivity.mImgView.getBitmapRect());
                    backToMain();
                }
            }
        });
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // Zooming was turned off in onShow and is turned back on here.
        mCropView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), -1); // 解除比例
        mImgEditActivity.showFunc();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;

        // 恢复为原始的裁切框
        if (cropAdapter != null) {
            cropAdapter.getItem(oldPosition).setSelect(false);
            cropAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            cropAdapter.notifyDataSetChanged();
        }
        mImgEditActivity.mCropView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zooming stays off while cropping so the image matrix, which applyCropImage inverts,
        // keeps matching the frame the user sees.
        mImgEditActivity.mImgView.setScaleEnabled(false);
        // The bitmap rect is read on a later pass of the UI thread, after the new bitmap and
        // FIT_TO_SCREEN have taken effect, so the frame matches the fitted image.
        mImgEditActivity.mImgView.post(new Runnable() {
            @Override
            public void run() {
                RectF rect = mImgEditActivity.mImgView.getBitmapRect();
                mImgEditActivity.mCropView.setCropRect(rect);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        cropAdapter.getItem(oldPosition).setSelect(false);
        cropAdapter.getItem(position).setSelect(true);
        oldPosition = position;
        cropAdapter.notifyDataSetChanged();

        // The new frame is built inside the current on-screen bitmap bounds using the item's
        // width-to-height ratio.
        mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), cropAdapter.getItem(position).getRatio());
    }
}
