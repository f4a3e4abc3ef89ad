/*
 * Applies skin smoothing and whitening to the editor's main image through two sliders. onShow
 * resets both sliders to 0 and takes the current main bitmap as the source. Releasing either
 * slider runs PhotoProcessing on a background copy of that source with both current levels, and
 * the result becomes the preview held in mSaveBmp. Apply hands that preview to the activity as the
 * new main bitmap, while cancel only puts the main image back in the view; both set the mode to
 * MODE_NONE and show the function bar.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.faces.luocun.R;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseEditFragment;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentBeautyBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 机器美容
 */
public class BeautyFragment extends BaseEditFragment<FragmentBeautyBinding>
    implements SeekBar.OnSeekBarChangeListener {

    /**
     * Written to the activity's mode while this panel is open.
     */
    public static final int INDEX = 7;
    /**
     * mImgBitmap is the unfiltered source for every filter run in one session; mSaveBmp is the
     * latest filtered preview, or null until a run finishes.
     */
    private Bitmap mImgBitmap, mSaveBmp;

    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_beauty;
    }

    @Override
    public void initView() {
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
        mDataBinding.sbSkin.setOnSeekBarChangeListener(this);

        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);

        mDataBinding.tvSkin.setOnClickListener(this);
        mDataBinding.tvSmooth.setOnClickListener(this);
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;

        // Opens on the skin tab, the same panel state a click on tvSkin produces.
        clearSelection();
        mDataBinding.ivSkin.setVisibility(View.VISIBLE);
        mDataBinding.llSkin.setVisibility(View.VISIBLE);

        mDataBinding.sbSkin.setProgress(0);
        mDataBinding.sbSmooth.setProgress(0);

        mDataBinding.tvSkinValue.setText("0");
        mDataBinding.tvSmoothValue.setText("0");
        // The source bitmap is re-read and the preview dropped on every show, so each session
        // filters the current main image and not the result of an earlier session.
        mImgBitmap = mImgEditActivity.getMainBit();
        mSaveBmp = null;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivApply:
                applyBeautyImage();
                break;
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.tvSkin:
                clearSelection();
                mDataBinding.ivSkin.setVisibility(View.VISIBLE);
                mDataBinding.llSkin.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSmooth:
                clearSelection();
                mDataBinding.ivSmooth.setVisibility(View.VISIBLE);
                mDataBinding.llSmooth.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides every tab marker and panel, including the extra ones that no case here turns back on,
     * so the caller then shows only the tab it wants.
     */
    private void clearSelection() {
        mDataBinding.ivExtra.setVisibility(View.INVISIBLE);
        mDataBinding.ivSkin.setVisibility(View.INVISIBLE);
        mDataBinding.ivSmooth.setVisibility(View.INVISIBLE);

        mDataBinding.llExtra.setVisibility(View.GONE);
        mDataBinding.llSkin.setVisibility(View.GONE);
        mDataBinding.llSmooth.setVisibility(View.GONE);
    }

    private void doBeautyTask() {
        // The sbSmooth progress is read into skinLevel and shown in tvSmoothValue, and the sbSkin
        // progress goes into smoothLevel and is shown in tvSkinValue; the two reach the filter in
        // that order.
        int skinLevel = mDataBinding.sbSmooth.getProgress();
        int smoothLevel = mDataBinding.sbSkin.getProgress();

        mDataBinding.tvSmoothValue.setText("" + skinLevel);
        mDataBinding.tvSkinValue.setText("" + smoothLevel);
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Each run starts from the untouched source, so levels replace earlier ones
                // instead of stacking: releasing at 30 and then at 10 yields a level-10 image, not
                // 40. The filter is given a mutable ARGB_8888 copy, so mImgBitmap itself is never
                // passed to it.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, skinLevel, smoothLevel);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The preview replaces the shown image, but the main bitmap is not changed until
                // apply.
                if (bitmap != null) {
                    mSaveBmp = bitmap;
                    mImgEditActivity.mImgView.setImageBitmap(mSaveBmp);
                }
            }
        });
    }

    private void applyBeautyImage() {
        // If no slider has been released since onShow, mSaveBmp is null and the main image stays.
        mImgEditActivity.changeMainBitmap(mSaveBmp, true);
        backToMain();
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }

    /**
     * Left empty so the filter, which runs off the UI thread behind a progress dialog, starts once
     * per drag when the slider is released.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }
}
