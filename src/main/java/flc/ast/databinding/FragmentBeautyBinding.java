/*
 * Holds final, typed references to the fourteen id-bearing views of the beauty panel, supplied
 * once by a subclass constructor. Code that drives the panel reads the sliders and writes the
 * value labels through these fields. The class itself only stores the views and attaches no
 * listeners.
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
 * Views of the beauty panel: smooth and whiten tabs, each with its marker, slider and value.
 */
public abstract class FragmentBeautyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivCancel;
    /**
     * ivExtra and llExtra repeat the image-plus-container pairing used by the skin and smooth
     * entries.
     */
    @NonNull
    public final ImageView ivExtra;
    @NonNull
    public final ImageView ivSkin;
    @NonNull
    public final ImageView ivSmooth;
    @NonNull
    public final StkLinearLayout llExtra;
    @NonNull
    public final StkLinearLayout llSkin;
    @NonNull
    public final StkLinearLayout llSmooth;
    /**
     * Standard SeekBar widgets, so their readings are integer progress values within each bar's
     * own range.
     */
    @NonNull
    public final SeekBar sbSkin;
    @NonNull
    public final SeekBar sbSmooth;
    @NonNull
    public final TextView tvSkin;
    @NonNull
    public final TextView tvSkinValue;
    @NonNull
    public final TextView tvSmooth;
    @NonNull
    public final TextView tvSmoothValue;

    /**
     * Arguments after _localFieldCount bind by position, and several share a type. Swapping sbSkin
     * and sbSmooth, for example, compiles yet attaches each slider field to the other bar.
     */
    public FragmentBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivCancel, ImageView ivExtra, ImageView ivSkin, ImageView ivSmooth, StkLinearLayout llExtra, StkLinearLayout llSkin, StkLinearLayout llSmooth, SeekBar sbSkin, SeekBar sbSmooth, TextView tvSkin, TextView tvSkinValue, TextView tvSmooth, TextView tvSmoothValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.ivExtra = ivExtra;
        this.ivSkin = ivSkin;
        this.ivSmooth = ivSmooth;
        this.llExtra = llExtra;
        this.llSkin = llSkin;
        this.llSmooth = llSmooth;
        this.sbSkin = sbSkin;
        this.sbSmooth = sbSmooth;
        this.tvSkin = tvSkin;
        this.tvSkinValue = tvSkinValue;
        this.tvSmooth = tvSmooth;
        this.tvSmoothValue = tvSmoothValue;
    }
}
