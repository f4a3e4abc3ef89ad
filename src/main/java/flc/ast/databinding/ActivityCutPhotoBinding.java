package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the cut photo layout. Fields are named for what they do: cropView is cropImgView,
 * ivPhoto the imageViewTouch, cutLayout the llSpecification panel, rvColor the background colour
 * list.
 */
public abstract class ActivityCutPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageViewTouch ivPhoto;
    @NonNull
    public final ImageView ivCutPhotoBack;
    @NonNull
    public final ImageView ivPreviewNext;
    @NonNull
    public final StkLinearLayout cutLayout;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final TextView tvBgColor;
    @NonNull
    public final TextView tvPhotoCut;
    /**
     * Height comes before width here because tvPixelH sorts before tvPixelW.
     */
    @NonNull
    public final TextView tvPhotoHeight;
    @NonNull
    public final TextView tvPhotoWidth;
    @NonNull
    public final TextView tvSpecification;

    /**
     * Parameters follow the Impl's casts: cropImgView, imageViewTouch, ivCutPhotoBack,
     * ivPreviewNext, llSpecification, rlSave, rvBgColorList, tvBgColor, tvPhotoCut, tvPixelH,
     * tvPixelW, tvSpecification. rlSave is taken but not kept.
     */
    public ActivityCutPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropView, ImageViewTouch ivPhoto, ImageView ivCutPhotoBack, ImageView ivPreviewNext, StkLinearLayout cutLayout, StkRelativeLayout rlSave, StkRecycleView rvColor, TextView tvBgColor, TextView tvPhotoCut, TextView tvPhotoHeight, TextView tvPhotoWidth, TextView tvSpecification) {
        // No field holds rlSave, so a screen that needs it cannot reach it through this binding.
        // The parameters follow the layout ids in alphabetical order. Same-typed ones can be
        // swapped without a compile error, so keep them in step with the Impl's casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
        this.ivPhoto = ivPhoto;
        this.ivCutPhotoBack = ivCutPhotoBack;
        this.ivPreviewNext = ivPreviewNext;
        this.cutLayout = cutLayout;
        this.rvColor = rvColor;
        this.tvBgColor = tvBgColor;
        this.tvPhotoCut = tvPhotoCut;
        this.tvPhotoHeight = tvPhotoHeight;
        this.tvPhotoWidth = tvPhotoWidth;
        this.tvSpecification = tvSpecification;
    }
}
