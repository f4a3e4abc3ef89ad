/*
 * Previews the photo held in the static sBitmap and offers three actions: save it to the album as
 * a PNG, go back to reshoot, or pass it to CutPhotoActivity to start making the ID photo. The
 * caller must set sBitmap before launching; initView displays it and initData does nothing.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.faces.luocun.R;

import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdPhotoPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class IdPhotoPreviewActivity extends BaseAc<ActivityIdPhotoPreviewBinding> {

    /**
     * Static hand-off from the launching screen; it is shared with CutPhotoActivity by assigning
     * the same reference.
     */
    public static Bitmap sBitmap;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void save() {
        showDialog(getString(R.string.saving));
        // Saving starts 1000 ms after the dialog appears; the dialog closes and a toast shows once
        // the PNG is written.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        BitmapUtils.saveToAlbum(sBitmap, Bitmap.CompressFormat.PNG);
                        // The emitted path is an empty string, and accept does not read it.
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivMyAlbumBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivPreviewSave.setOnClickListener(this);
        mDataBinding.rlReshoot.setOnClickListener(this);
        mDataBinding.rlStartMake.setOnClickListener(this);
        mDataBinding.ivPreviewImg.setImageBitmap(sBitmap);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Save, reshoot and start are told apart by view id, and any other id is ignored.
        if (id != R.id.ivPreviewSave) {
            if (id != R.id.rlReshoot) {
                if (id == R.id.rlStartMake) {
                    CutPhotoActivity.sBitmap = sBitmap;
                    startActivity(CutPhotoActivity.class);
                }
            } else {
                onBackPressed();
            }
        } else {
            save();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_id_photo_preview;
    }
}
