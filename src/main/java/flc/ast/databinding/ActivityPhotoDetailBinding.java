/*
 * Exposes the photo detail screen's nine views as final fields, each assigned once in the
 * constructor. They are the back button, the title, four size texts, two tappable
 * StkRelativeLayout buttons and an StkEvent1Container. Every field is filled by position from a
 * parameter of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references of the photo detail layout: the chosen size and the take / upload photo buttons.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivPhotoDetailBack;
    @NonNull
    public final StkRelativeLayout rlTakePhoto;
    @NonNull
    public final StkRelativeLayout rlUploadPhoto;
    @NonNull
    public final TextView tvPhotoDetailTitle;
    @NonNull
    public final TextView tvPhotoDpi;
    @NonNull
    public final TextView tvPhotoMm;
    @NonNull
    public final TextView tvPhotoName;
    @NonNull
    public final TextView tvPhotoPx;

    /**
     * Five parameters are TextViews, so their order alone tells the title, dpi, mm, name and px
     * texts apart. They come in alphabetical order of field name, and a caller that swaps two of
     * them still compiles but shows each value in the wrong place.
     */
    public ActivityPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, ImageView ivPhotoDetailBack, StkRelativeLayout rlTakePhoto, StkRelativeLayout rlUploadPhoto, TextView tvPhotoDetailTitle, TextView tvPhotoDpi, TextView tvPhotoMm, TextView tvPhotoName, TextView tvPhotoPx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivPhotoDetailBack = ivPhotoDetailBack;
        this.rlTakePhoto = rlTakePhoto;
        this.rlUploadPhoto = rlUploadPhoto;
        this.tvPhotoDetailTitle = tvPhotoDetailTitle;
        this.tvPhotoDpi = tvPhotoDpi;
        this.tvPhotoMm = tvPhotoMm;
        this.tvPhotoName = tvPhotoName;
        this.tvPhotoPx = tvPhotoPx;
    }
}
