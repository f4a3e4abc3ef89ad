package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the professional photo layout. Fields are named for what they do: ivScenes is the
 * imageViewTouch, scene the stickerView with the clothes, flContent the rlSave frame that is
 * captured, tvScale1 / tvScale2 the width / height texts.
 */
public abstract class ActivityProfessionalPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivScenes;
    @NonNull
    public final ImageView ivProfessionalPhotoBack;
    @NonNull
    public final ImageView ivProfessionalPhotoSave;
    @NonNull
    public final StkRelativeLayout flContent;
    @NonNull
    public final StkRecycleView rvMan;
    @NonNull
    public final StkRecycleView rvWoman;
    @NonNull
    public final StickerView scene;
    @NonNull
    public final TextView tvManClothes;
    /**
     * tvScale2 holds the height and comes before tvScale1 because tvPixelH sorts before tvPixelW.
     */
    @NonNull
    public final TextView tvScale2;
    @NonNull
    public final TextView tvScale1;
    @NonNull
    public final TextView tvWomanClothes;

    /**
     * Parameters follow the Impl's casts: imageViewTouch, ivProfessionalPhotoBack,
     * ivProfessionalPhotoSave, rlSave, rvManClothesList, rvWomanClothesList, stickerView,
     * tvManClothes, tvPixelH, tvPixelW, tvWomanClothes.
     */
    public ActivityProfessionalPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch ivScenes, ImageView ivProfessionalPhotoBack, ImageView ivProfessionalPhotoSave, StkRelativeLayout flContent, StkRecycleView rvMan, StkRecycleView rvWoman, StickerView scene, TextView tvManClothes, TextView tvScale2, TextView tvScale1, TextView tvWomanClothes) {
        // The parameters follow the layout ids in alphabetical order, not the order of the fields.
        // The TextViews share a type, so a swapped pair would still compile and show the wrong
        // text. Keep this order in step with the Impl's casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScenes = ivScenes;
        this.ivProfessionalPhotoBack = ivProfessionalPhotoBack;
        this.ivProfessionalPhotoSave = ivProfessionalPhotoSave;
        this.flContent = flContent;
        this.rvMan = rvMan;
        this.rvWoman = rvWoman;
        this.scene = scene;
        this.tvManClothes = tvManClothes;
        this.tvScale2 = tvScale2;
        this.tvScale1 = tvScale1;
        this.tvWomanClothes = tvWomanClothes;
    }
}
