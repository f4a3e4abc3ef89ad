/*
 * Gives the picture editor typed access to its views. These are three picture views (a zoomable
 * ImageViewTouch, a CropImageView and a RotateImageView), the fragment frame, the bottom bar, the
 * title, the back and save buttons, and six TextView tool tabs. The constructor takes 17 views in
 * alphabetical order of their layout ids. It keeps 15 of them in final fields, each named after
 * its parameter.
 */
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
 * View references of the picture editor layout: the image views, the tool container and the
 * function bar.
 */
public abstract class ActivityPicEditBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivPicEditBack;
    @NonNull
    public final ImageView ivPicEditSave;
    @NonNull
    public final StkLinearLayout llPicEditBottom;
    @NonNull
    public final RotateImageView myRotateView;
    @NonNull
    public final TextView tvPicAdjust;
    @NonNull
    public final TextView tvPicBeauty;
    @NonNull
    public final TextView tvPicCut;
    @NonNull
    public final TextView tvPicEditTitle;
    @NonNull
    public final TextView tvPicFilter;
    @NonNull
    public final TextView tvPicRepair;
    @NonNull
    public final TextView tvPicRotate;

    /**
     * ivImgCompare and rlPicEditSave are taken but not kept.
     */
    public ActivityPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImgView, StkEvent1Container event1Container, FrameLayout flFragmentContainer, ImageViewTouch imageViewTouch, ImageView ivImgCompare, ImageView ivPicEditBack, ImageView ivPicEditSave, StkLinearLayout llPicEditBottom, RotateImageView myRotateView, StkRelativeLayout rlPicEditSave, TextView tvPicAdjust, TextView tvPicBeauty, TextView tvPicCut, TextView tvPicEditTitle, TextView tvPicFilter, TextView tvPicRepair, TextView tvPicRotate) {
        // With seven TextViews among the parameters, a caller that misorders two of them still
        // compiles, for example leaving tvPicCut holding the Filter tab's view.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.event1Container = event1Container;
        this.flFragmentContainer = flFragmentContainer;
        this.imageViewTouch = imageViewTouch;
        this.ivPicEditBack = ivPicEditBack;
        this.ivPicEditSave = ivPicEditSave;
        this.llPicEditBottom = llPicEditBottom;
        this.myRotateView = myRotateView;
        // The tool tabs arrive alphabetically: Adjust, Beauty and Cut, then the title, then
        // Filter, Repair and Rotate.
        this.tvPicAdjust = tvPicAdjust;
        this.tvPicBeauty = tvPicBeauty;
        this.tvPicCut = tvPicCut;
        this.tvPicEditTitle = tvPicEditTitle;
        this.tvPicFilter = tvPicFilter;
        this.tvPicRepair = tvPicRepair;
        this.tvPicRotate = tvPicRotate;
    }
}
