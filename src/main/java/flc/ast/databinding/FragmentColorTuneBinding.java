/*
 * Holds final, typed references to the fourteen id-bearing views of the colour tune panel, passed
 * in once by a subclass constructor. Each of the three tabs has an image, a StkLinearLayout
 * container, a slider and a label. Listeners and value handling are left to the code that uses the
 * binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the colour tune panel: brightness, contrast and saturation tabs, each with its marker
 * and slider.
 */
public abstract class FragmentColorTuneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivBrightness;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivContrast;
    @NonNull
    public final ImageView ivSaturation;
    @NonNull
    public final StkLinearLayout llBrightness;
    @NonNull
    public final StkLinearLayout llContrast;
    @NonNull
    public final StkLinearLayout llSaturation;
    /**
     * Standard SeekBar widgets; each reports integer progress within its own range, independently
     * of the other two.
     */
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvBrightness;
    @NonNull
    public final TextView tvContrast;
    @NonNull
    public final TextView tvSaturation;

    /**
     * Arguments bind by position, and this order places ivCancel between ivBrightness and
     * ivContrast. Passing the images in tab order instead would compile but mis-wire them.
     */
    public FragmentColorTuneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivBrightness, ImageView ivCancel, ImageView ivContrast, ImageView ivSaturation, StkLinearLayout llBrightness, StkLinearLayout llContrast, StkLinearLayout llSaturation, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSaturation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApply = ivApply;
        this.ivBrightness = ivBrightness;
        this.ivCancel = ivCancel;
        this.ivContrast = ivContrast;
        this.ivSaturation = ivSaturation;
        this.llBrightness = llBrightness;
        this.llContrast = llContrast;
        this.llSaturation = llSaturation;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvSaturation = tvSaturation;
    }
}
