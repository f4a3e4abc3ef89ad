package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the picture editor layout under single-letter names, in the Impl's order: a
 * cropImgView, b event1Container, c flFragmentContainer, d imageViewTouch, e ivPicEditBack,
 * f ivPicEditSave, g llPicEditBottom, h myRotateView, i tvPicAdjust, j tvPicBeauty, k tvPicCut,
 * l tvPicEditTitle, m tvPicFilter, n tvPicRepair, o tvPicRotate.
 */
public abstract class ActivityPicEditBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView a;
    @NonNull
    public final StkEvent1Container b;
    @NonNull
    public final FrameLayout c;
    @NonNull
    public final ImageViewTouch d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final RotateImageView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;

    /**
     * ivImgCompare and rlPicEditSave are taken but not kept.
     */
    public ActivityPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImgView, StkEvent1Container event1Container, FrameLayout flFragmentContainer, ImageViewTouch imageViewTouch, ImageView ivImgCompare, ImageView ivPicEditBack, ImageView ivPicEditSave, StkLinearLayout llPicEditBottom, RotateImageView myRotateView, StkRelativeLayout rlPicEditSave, TextView tvPicAdjust, TextView tvPicBeauty, TextView tvPicCut, TextView tvPicEditTitle, TextView tvPicFilter, TextView tvPicRepair, TextView tvPicRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = cropImgView;
        this.b = event1Container;
        this.c = flFragmentContainer;
        this.d = imageViewTouch;
        this.e = ivPicEditBack;
        this.f = ivPicEditSave;
        this.g = llPicEditBottom;
        this.h = myRotateView;
        this.i = tvPicAdjust;
        this.j = tvPicBeauty;
        this.k = tvPicCut;
        this.l = tvPicEditTitle;
        this.m = tvPicFilter;
        this.n = tvPicRepair;
        this.o = tvPicRotate;
    }
}
