/*
 * Holds final, typed references to the seventeen id-bearing views of the rotate panel, set once by
 * a subclass constructor. Four groups (flip, vertical, rotate and horizontal) each repeat an
 * image, a StkLinearLayout container and a label. Apply, cancel, sbRotate and the tvLeft90 and
 * tvRight90 labels stand outside that pattern, and the class stores views only, with no listeners.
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
 * View references of the rotate panel.
 */
public abstract class FragmentRotateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivFlip;
    @NonNull
    public final ImageView ivPicRotateVertical;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final ImageView ivRotateHorizontal;
    @NonNull
    public final StkLinearLayout llFlip;
    @NonNull
    public final StkLinearLayout llPicRotateVertical;
    @NonNull
    public final StkLinearLayout llRotate;
    @NonNull
    public final StkLinearLayout llRotateHorizontal;
    /**
     * The panel's only slider, a standard SeekBar reporting integer progress within its own range.
     */
    @NonNull
    public final SeekBar sbRotate;
    @NonNull
    public final TextView tvFlip;
    @NonNull
    public final TextView tvLeft90;
    @NonNull
    public final TextView tvPicRotateVertical;
    @NonNull
    public final TextView tvRight90;
    @NonNull
    public final TextView tvRotate;
    @NonNull
    public final TextView tvRotateHorizontal;

    /**
     * Seventeen views bind by position across six ImageView, four StkLinearLayout and six TextView
     * parameters. A swap inside one of these type groups, such as tvLeft90 with tvRight90,
     * compiles but wires the wrong view.
     */
    public FragmentRotateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivCancel, ImageView ivFlip, ImageView ivPicRotateVertical, ImageView ivRotate, ImageView ivRotateHorizontal, StkLinearLayout llFlip, StkLinearLayout llPicRotateVertical, StkLinearLayout llRotate, StkLinearLayout llRotateHorizontal, SeekBar sbRotate, TextView tvFlip, TextView tvLeft90, TextView tvPicRotateVertical, TextView tvRight90, TextView tvRotate, TextView tvRotateHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.ivFlip = ivFlip;
        this.ivPicRotateVertical = ivPicRotateVertical;
        this.ivRotate = ivRotate;
        this.ivRotateHorizontal = ivRotateHorizontal;
        this.llFlip = llFlip;
        this.llPicRotateVertical = llPicRotateVertical;
        this.llRotate = llRotate;
        this.llRotateHorizontal = llRotateHorizontal;
        this.sbRotate = sbRotate;
        this.tvFlip = tvFlip;
        this.tvLeft90 = tvLeft90;
        this.tvPicRotateVertical = tvPicRotateVertical;
        this.tvRight90 = tvRight90;
        this.tvRotate = tvRotate;
        this.tvRotateHorizontal = tvRotateHorizontal;
    }
}
