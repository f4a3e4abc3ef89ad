/*
 * Adjusts brightness, saturation and contrast of the editor's main image with three sliders, one
 * visible at a time behind tab labels. Each slider maps its progress linearly into its
 * ColorTuneRange, stores the value in a field, and re-renders a preview from the main bitmap with
 * all three current values through ColorTuneHelper. The preview lives in mRetBitmap. The previous
 * preview is recycled when a new one replaces it, and backToMain recycles the current one unless
 * it is the main bitmap. Apply makes the preview the main bitmap, and onShow resets the values to
 * 1, 1 and 0 and clears the preview.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.faces.luocun.R;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseEditFragment;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentColorTuneBinding;

import imaging.ColorTuneHelper;

/**
 * 颜色调整
 */
public class ColorTuneFragment extends BaseEditFragment<FragmentColorTuneBinding> {
    static public final int INDEX = 8;

    /**
     * Current preview bitmap; null until a slider change has been rendered after onShow, and again
     * after backToMain.
     */
    private Bitmap mRetBitmap;
    /**
     * Neutral starting values that onShow restores: brightness and saturation 1.0, contrast 0.0.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;

    public static ColorTuneFragment newInstance() {
        return new ColorTuneFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_tune;
    }

    @Override
    public void initView() {
        mDataBinding.tvBrightness.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);

        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);

        onShow();
    }

    @Override
    public void initData() {
        initSb();
        adjustImg();
    }

    /**
     * Maps a real value onto the slider scale by normalising it into [0, 1] from the range
     * minimum, then scaling by the slider max and truncating. With min 0, range 2 and max 100, a
     * value of 1.0 gives 0.5 and so progress 50.
     */
    private int calSeekBarProgress(SeekBar sb, float val, ColorTuneRange range) {
        // 使 val 在 [0, 1]
        val = (val - range.getMin()) / range.getRange();
        return (int) (sb.getMax() * val);
    }

    /**
     * Inverse of calSeekBarProgress apart from its truncation: progress 50 of max 100 gives 0.5,
     * and with min 0 and range 2 the value is 1.0.
     */
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        // 使 val 在 [0, 1]
        float val = progress * 1.0f / sb.getMax();
        // 返回 [min, max]
        return range.getMin() + val * range.getRange();
    }

    private void initSb() {
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Listeners are attached here, so any later setProgress that changes a bar's value, such as
     * the reset in onShow, also runs onProgressChanged and re-renders the preview.
     */
    private void adjustImg() {
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Always renders from the main bitmap and never from the last preview, so each of the three
     * values is applied once and not compounded. The old preview is recycled only after the new
     * one is on screen, and never when it is the main bitmap itself. If the helper returns null,
     * the old preview stays shown and is not recycled.
     */
    private void updateImageViewBitmap() {
        Bitmap lastBitmap = mRetBitmap;
        mRetBitmap = ColorTuneHelper.adjustBitmap(mImgEditActivity.getMainBit(), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mImgEditActivity.mImgView.setImageBitmap(mRetBitmap);
            if (lastBitmap != null && !lastBitmap.isRecycled()) {
                if (lastBitmap != mImgEditActivity.getMainBit()) {
                    lastBitmap.recycle();
                }
            }
        }
    }

    private void clearSelection() {
        mDataBinding.ivBrightness.setVisibility(View.INVISIBLE);
        mDataBinding.ivContrast.setVisibility(View.INVISIBLE);
        mDataBinding.ivSaturation.setVisibility(View.INVISIBLE);
        mDataBinding.llBrightness.setVisibility(View.GONE);
        mDataBinding.llContrast.setVisibility(View.GONE);
        mDataBinding.llSaturation.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivApply:
                applyColorTune();
                break;
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.tvBrightness: {
                clearSelection();
                mDataBinding.ivBrightness.setVisibility(View.VISIBLE);
                mDataBinding.llBrightness.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tvContrast: {
                clearSelection();
                mDataBinding.ivContrast.setVisibility(View.VISIBLE);
                mDataBinding.llContrast.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tvSaturation: {
                clearSelection();
                mDataBinding.ivSaturation.setVisibility(View.VISIBLE);
                mDataBinding.llSaturation.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * With no rendered preview there is nothing to commit, so the panel closes and the main image
     * is unchanged.
     */
    private void applyColorTune() {
        if (mRetBitmap == null) {
            backToMain();
            return;
        }
        // After this call, the identity check in backToMain stops the preview from being recycled
        // if it has become the main bitmap.
        mImgEditActivity.changeMainBitmap(mRetBitmap, true);
        backToMain();
    }

    @Override
    public void backToMain() {
        // The view is switched back to the main bitmap before the preview is recycled, so the view
        // no longer shows the bitmap being freed.
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.showFunc();
        if (mRetBitmap != null) {
            if (mRetBitmap != mImgEditActivity.getMainBit() && !mRetBitmap.isRecycled()) {
                mRetBitmap.recycle();
            }
            mRetBitmap = null;
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The previous preview is dropped here without recycling; both cancel and apply go through
        // backToMain, which has already recycled and cleared it.
        mRetBitmap = null;
        mBrightness = 1.0f;
        mSaturation = 1.0f;
        mContrast = 0.0f;
        // Puts each slider at the position of its neutral value so the bars match the reset
        // fields.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
        // Opens on the brightness tab.
        clearSelection();
        mDataBinding.ivBrightness.setVisibility(View.VISIBLE);
        mDataBinding.llBrightness.setVisibility(View.VISIBLE);
    }
}
