/*
 * Gives the composition screen typed access to its 20 views as final fields, each assigned once in
 * the constructor. These are a zoomable ImageViewTouch preview, back and save buttons, two
 * selection panels with their markers, the eight ImageViews of the typeset sheet, the panels that
 * hold them and the two pixel size texts. The fields are filled by position, so the caller must
 * pass the views in exactly the constructor's order. If two views of the same type are swapped,
 * such as two ImageViews or two StkRelativeLayouts, the code still compiles but the wrong view is
 * bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the composition layout. Fields are named for what they do: electronicLayout is the
 * rlElectronic panel, electronicPhotoLayout the rlSave frame that is captured, typesetLayout the
 * llType sheet with the eight copies ivPhoto1 to ivPhoto8.
 */
public abstract class ActivityCompositionPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivPhotoPreview;
    @NonNull
    public final ImageView ivCompositionPhotoBack;
    @NonNull
    public final ImageView ivCompositionPhotoSave;
    @NonNull
    public final ImageView ivElectronicSel;
    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    @NonNull
    public final ImageView ivPhoto3;
    @NonNull
    public final ImageView ivPhoto4;
    @NonNull
    public final ImageView ivPhoto5;
    @NonNull
    public final ImageView ivPhoto6;
    @NonNull
    public final ImageView ivPhoto7;
    @NonNull
    public final ImageView ivPhoto8;
    @NonNull
    public final ImageView ivTypeSel;
    @NonNull
    public final StkLinearLayout typesetLayout;
    @NonNull
    public final StkRelativeLayout electronicLayout;
    @NonNull
    public final StkRelativeLayout rlElectronicSel;
    @NonNull
    public final StkRelativeLayout electronicPhotoLayout;
    @NonNull
    public final StkRelativeLayout rlTypeSel;
    @NonNull
    public final TextView tvPhotoHeight;
    @NonNull
    public final TextView tvPhotoWidth;

    /**
     * Parameters follow the Impl's casts: imageViewTouch, ivCompositionPhotoBack,
     * ivCompositionPhotoSave, ivElectronic, ivImg1..8, ivType, llType, rlElectronic,
     * rlElectronicSel, rlSave, rlTypeSel, tvPixelH, tvPixelW.
     */
    public ActivityCompositionPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch ivPhotoPreview, ImageView ivCompositionPhotoBack, ImageView ivCompositionPhotoSave, ImageView ivElectronicSel, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivPhoto4, ImageView ivPhoto5, ImageView ivPhoto6, ImageView ivPhoto7, ImageView ivPhoto8, ImageView ivTypeSel, StkLinearLayout typesetLayout, StkRelativeLayout electronicLayout, StkRelativeLayout rlElectronicSel, StkRelativeLayout electronicPhotoLayout, StkRelativeLayout rlTypeSel, TextView tvPhotoHeight, TextView tvPhotoWidth) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoPreview = ivPhotoPreview;
        this.ivCompositionPhotoBack = ivCompositionPhotoBack;
        this.ivCompositionPhotoSave = ivCompositionPhotoSave;
        this.ivElectronicSel = ivElectronicSel;
        // The eight copies are separate fields in sheet order, from ivPhoto1 to ivPhoto8, so
        // filling the sheet means setting each of them.
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto4 = ivPhoto4;
        this.ivPhoto5 = ivPhoto5;
        this.ivPhoto6 = ivPhoto6;
        this.ivPhoto7 = ivPhoto7;
        this.ivPhoto8 = ivPhoto8;
        this.ivTypeSel = ivTypeSel;
        this.typesetLayout = typesetLayout;
        this.electronicLayout = electronicLayout;
        this.rlElectronicSel = rlElectronicSel;
        this.electronicPhotoLayout = electronicPhotoLayout;
        this.rlTypeSel = rlTypeSel;
        // Height is passed before width: tvPhotoHeight takes the view cast from tvPixelH, and
        // tvPhotoWidth takes the one from tvPixelW.
        this.tvPhotoHeight = tvPhotoHeight;
        this.tvPhotoWidth = tvPhotoWidth;
    }
}
