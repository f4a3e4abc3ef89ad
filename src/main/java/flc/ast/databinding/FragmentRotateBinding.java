package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the rotate panel under single-letter names, in the Impl's order: a ivApply, b ivCancel,
 * c ivFlip, d ivPicRotateVertical, e ivRotate, f ivRotateHorizontal, g llFlip,
 * h llPicRotateVertical, i llRotate, j llRotateHorizontal, k sbRotate, l tvFlip, m tvLeft90,
 * n tvPicRotateVertical, o tvRight90, p tvRotate, q tvRotateHorizontal.
 */
public abstract class FragmentRotateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final StkLinearLayout h;
    @NonNull
    public final StkLinearLayout i;
    @NonNull
    public final StkLinearLayout j;
    @NonNull
    public final SeekBar k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;

    public FragmentRotateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivCancel, ImageView ivFlip, ImageView ivPicRotateVertical, ImageView ivRotate, ImageView ivRotateHorizontal, StkLinearLayout llFlip, StkLinearLayout llPicRotateVertical, StkLinearLayout llRotate, StkLinearLayout llRotateHorizontal, SeekBar sbRotate, TextView tvFlip, TextView tvLeft90, TextView tvPicRotateVertical, TextView tvRight90, TextView tvRotate, TextView tvRotateHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivApply;
        this.b = ivCancel;
        this.c = ivFlip;
        this.d = ivPicRotateVertical;
        this.e = ivRotate;
        this.f = ivRotateHorizontal;
        this.g = llFlip;
        this.h = llPicRotateVertical;
        this.i = llRotate;
        this.j = llRotateHorizontal;
        this.k = sbRotate;
        this.l = tvFlip;
        this.m = tvLeft90;
        this.n = tvPicRotateVertical;
        this.o = tvRight90;
        this.p = tvRotate;
        this.q = tvRotateHorizontal;
    }
}
