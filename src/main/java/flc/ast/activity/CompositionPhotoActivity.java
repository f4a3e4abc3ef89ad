/*
 * Shows the chosen spec's size and the finished photo, lets the user pick between two layouts, and
 * saves the picked one to the album. The photo comes from the static sBitmap, which the caller
 * must set before launching, and the spec comes from IdPhotoHolder.idPhotosBean; initData reads
 * both once. The type field records the layout picked with the two selector rows and decides which
 * view saveImg renders into a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.faces.luocun.R;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityCompositionPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import data.IdPhotoHolder;

import stark.common.basic.utils.RxUtil;

public class CompositionPhotoActivity extends BaseAc<ActivityCompositionPhotoBinding> {

    /**
     * Static hand-off from the launching screen; it must be non-null before initData runs.
     */
    public static Bitmap sBitmap;
    /**
     * 0 selects the electronic layout and 1 the typeset sheet; the field starts at 0.
     */
    private int type = 0;

    /**
     * Greys both selectors and hides both layouts, so each tab click leaves exactly one of them
     * showing.
     */
    private void clearSelection() {
        mDataBinding.ivElectronicSel.setImageResource(R.drawable.pbz);
        mDataBinding.ivTypeSel.setImageResource(R.drawable.pbz);
        mDataBinding.electronicLayout.setVisibility(View.GONE);
        mDataBinding.typesetLayout.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // Waits 1000 ms after the saving dialog appears before the capture starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String o) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                        // After a save the user is sent to HomeActivity rather than back to the
                        // previous screen.
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Type 0 saves electronicPhotoLayout, not the electronicLayout that the
                        // tab toggles; type 1 saves typesetLayout itself.
                        View saveView = type == 0 ? mDataBinding.electronicPhotoLayout : mDataBinding.typesetLayout;
                        Bitmap bitmap = BitmapUtils.viewToBitmap(saveView);
                        BitmapUtils.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void initData() {
        IdPhotosBean idPhotosBean = IdPhotoHolder.idPhotosBean;
        // Example: with pixelW 295 and cyW 25, the label reads 295, then the px suffix, then " /
        // 25", then the mm suffix.
        mDataBinding.tvPhotoWidth.setText(idPhotosBean.getPixelW() + getString(R.string.px_text) + " / " + idPhotosBean.getCyW() + getString(R.string.mm_text));
        mDataBinding.tvPhotoHeight.setText(idPhotosBean.getPixelH() + getString(R.string.px_text) + " / " + idPhotosBean.getCyH() + getString(R.string.mm_text));
        mDataBinding.ivPhotoPreview.setImageBitmap(sBitmap);
        mDataBinding.ivPhotoPreview.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPhotoPreview.setScaleEnabled(false);
        mDataBinding.ivPhoto1.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto2.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto3.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto4.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto5.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto6.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto7.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto8.setImageBitmap(sBitmap);
    }

    @Override
    public void initView() {
        mDataBinding.ivCompositionPhotoBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivCompositionPhotoSave.setOnClickListener(this);
        mDataBinding.rlElectronicSel.setOnClickListener(this);
        mDataBinding.rlTypeSel.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Nested checks: the save button saves, the electronic row picks type 0, the typeset row
        // picks type 1, and any other id is ignored.
        if (id != R.id.ivCompositionPhotoSave) {
            if (id != R.id.rlElectronicSel) {
                if (id == R.id.rlTypeSel) {
                    clearSelection();
                    type = 1;
                    mDataBinding.ivTypeSel.setImageResource(R.drawable.dzz);
                    mDataBinding.typesetLayout.setVisibility(View.VISIBLE);
                }
            } else {
                clearSelection();
                type = 0;
                mDataBinding.ivElectronicSel.setImageResource(R.drawable.dzz);
                mDataBinding.electronicLayout.setVisibility(View.VISIBLE);
            }
        } else {
            saveImg();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_composition_photo;
    }
}
