/*
 * Takes the photo in the static sBitmap, has the body segmentation API cut out the person, and
 * lets the user set a background colour behind the cut-out and optionally crop it before moving
 * on. initData shows the spec from IdPhotoHolder and starts identify, and BodySegCallback puts the
 * result into ivPhoto. The colour grid changes ivPhoto's background, and the cut tab shows a crop
 * frame and sets isClip. The next button runs clipsImg, which captures ivPhoto with its
 * background, crops it when isClip is set, and hands the result to ProfessionalPhotoActivity
 * through its static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faces.luocun.R;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityCutPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import data.IdPhotoHolder;
import stark.common.apis.ApiManager;
import stark.common.basic.utils.RxUtil;
import callback.ResultCallback;
import math.MatrixHelper;

public class CutPhotoActivity extends BaseAc<ActivityCutPhotoBinding> {

    /**
     * Input photo, set by the launching screen before this activity starts.
     */
    public static Bitmap sBitmap;
    private ColorAdapter colorAdapter;
    private Bitmap saveBitmap;
    /**
     * Only the cut tab sets this, and only to true; clipsImg uses it to choose between passing on
     * the crop or the whole view.
     */
    private boolean isClip = false;
    /**
     * Index of the selected colour; 0 matches the first colour, which initData marks as selected.
     */
    private int oldPosition;

    /**
     * Greys both tab labels and hides the colour grid, the cut panel and the crop frame, so the
     * clicked tab can then show its own.
     */
    private void clearSelection() {
        mDataBinding.tvBgColor.setTextColor(Color.parseColor("#868484"));
        mDataBinding.tvPhotoCut.setTextColor(Color.parseColor("#868484"));
        mDataBinding.rvColor.setVisibility(View.GONE);
        mDataBinding.cutLayout.setVisibility(View.GONE);
        mDataBinding.cropView.setVisibility(View.GONE);
    }

    private void clipsImg() {
        showDialog(getString(R.string.loading));
        // The views are changed and drawn here on the main thread; only the cut runs in the
        // background.
        mDataBinding.cropView.setVisibility(View.INVISIBLE);
        Bitmap viewBitmap = BitmapUtils.viewToBitmap(mDataBinding.ivPhoto);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop rectangle is in view coordinates; it is mapped through the
                // ivPhoto.getMatrix() values after MatrixHelper's invert to get the region of
                // viewBitmap to cut.
                RectF rectF = mDataBinding.cropView.getCropRect();
                Matrix imgMatrix = mDataBinding.ivPhoto.getMatrix();
                float[] m = new float[9];
                imgMatrix.getValues(m);
                MatrixHelper matrixHelper = new MatrixHelper(m).invert();
                Matrix matrix = new Matrix();
                matrix.setValues(matrixHelper.getValues());
                matrix.mapRect(rectF);
                // The mapped rect is truncated to ints, so a left of 12.8 becomes 12; it must lie
                // inside viewBitmap and have a positive size, or createBitmap throws.
                emitter.onNext(Bitmap.createBitmap(viewBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height()));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The crop runs even when isClip is false; in that case its result is dropped and
                // ivPhoto is captured again in full.
                if (isClip) {
                    saveBitmap = bitmap;
                } else {
                    saveBitmap = BitmapUtils.viewToBitmap(mDataBinding.ivPhoto);
                }
                ProfessionalPhotoActivity.sBitmap = saveBitmap;
                ProfessionalPhotoActivity.type = 0;
                startActivity(ProfessionalPhotoActivity.class);
                // The crop frame was hidden before the capture so that it stays out of both
                // bitmaps; it is shown again only after that.
                mDataBinding.cropView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void identify() {
        showDialog(getString(R.string.loading));

        // Only bmp decides the outcome; the success flag and msg are not read.
        ApiManager.humanApi().hmBodySegBmp(this, sBitmap, new ResultCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap bmp) {
                if (bmp != null) {
                    RxUtil.create(new BodySegCallback(bmp));
                } else {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.identify_error));
                    // On a null result the screen closes after the toast.
                    finish();
                }
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        IdPhotosBean idPhotosBean = IdPhotoHolder.idPhotosBean;
        mDataBinding.tvSpecification.setText(getString(R.string.specification_detail, idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH(), idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH()));
        mDataBinding.tvPhotoWidth.setText(idPhotosBean.getPixelW() + getString(R.string.px_text) + " / " + idPhotosBean.getCyW() + getString(R.string.mm_text));
        mDataBinding.tvPhotoHeight.setText(idPhotosBean.getPixelH() + getString(R.string.px_text) + " / " + idPhotosBean.getCyH() + getString(R.string.mm_text));
        identify();
        List<MyColorBean> colorList = new ArrayList<>();
        // Five fixed background colours; only the first starts selected, which matches oldPosition
        // 0 and the background set below.
        colorList.add(new MyColorBean("#428EDB", true));
        colorList.add(new MyColorBean("#02BFF3", false));
        colorList.add(new MyColorBean("#FFFFFF", false));
        colorList.add(new MyColorBean("#FF0000", false));
        colorList.add(new MyColorBean("#D9001B", false));
        colorAdapter.setList(colorList);
        mDataBinding.ivPhoto.setBackgroundColor(Color.parseColor(colorList.get(0).getColor()));
    }

    @Override
    public void initView() {
        mDataBinding.ivCutPhotoBack.setOnClickListener(this::onBackClick);
        mDataBinding.tvBgColor.setOnClickListener(this);
        mDataBinding.tvPhotoCut.setOnClickListener(this);
        mDataBinding.ivPreviewNext.setOnClickListener(this);

        // Five columns, so all five colours fit in one row.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id != R.id.ivPreviewNext) {
            if (id != R.id.tvBgColor) {
                if (id == R.id.tvPhotoCut) {
                    clearSelection();
                    isClip = true;
                    mDataBinding.tvPhotoCut.setTextColor(Color.parseColor("#5AD9FF"));
                    mDataBinding.cutLayout.setVisibility(View.VISIBLE);
                    mDataBinding.cropView.setVisibility(View.VISIBLE);
                }
            } else {
                clearSelection();
                mDataBinding.tvBgColor.setTextColor(Color.parseColor("#5AD9FF"));
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
            }
        } else {
            clipsImg();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cut_photo;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the previous item before selecting the new one, so tapping the selected item
        // again leaves it selected. Example: starting from 0, tapping 3 clears item 0, stores 3
        // and marks item 3.
        MyColorBean myColorBean = colorAdapter.getItem(oldPosition);
        myColorBean.setSelect(false);
        oldPosition = position;
        myColorBean = colorAdapter.getItem(oldPosition);
        myColorBean.setSelect(true);
        // Redraws every item, because both the old and the new position changed.
        colorAdapter.notifyDataSetChanged();
        mDataBinding.ivPhoto.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    /**
     * Shows the segmented person from the body segmentation result.
     */
    private class BodySegCallback implements RxUtil.Callback<Bitmap> {

        private final Bitmap segBitmap;

        BodySegCallback(Bitmap segBitmap) {
            this.segBitmap = segBitmap;
        }

        @Override
        public void doBackground(ObservableEmitter<Bitmap> emitter) {
            // Only passes the bitmap through, so that accept receives it by way of RxUtil.
            emitter.onNext(segBitmap);
        }

        @Override
        public void accept(Bitmap bitmap) {
            // Fit to screen and not zoomable, so the crop frame and the captured view match the
            // whole photo.
            mDataBinding.ivPhoto.setImageBitmap(bitmap);
            mDataBinding.ivPhoto.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivPhoto.setScaleEnabled(false);
            dismissDialog();
        }
    }
}
