package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the photo detail layout under single-letter names, in the Impl's order: a
 * event1Container, b ivPhotoDetailBack, c rlTakePhoto, d rlUploadPhoto, e tvPhotoDetailTitle,
 * f tvPhotoDpi, g tvPhotoMm, h tvPhotoName, i tvPhotoPx.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final StkRelativeLayout c;
    @NonNull
    public final StkRelativeLayout d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;

    public ActivityPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, ImageView ivPhotoDetailBack, StkRelativeLayout rlTakePhoto, StkRelativeLayout rlUploadPhoto, TextView tvPhotoDetailTitle, TextView tvPhotoDpi, TextView tvPhotoMm, TextView tvPhotoName, TextView tvPhotoPx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = event1Container;
        this.b = ivPhotoDetailBack;
        this.c = rlTakePhoto;
        this.d = rlUploadPhoto;
        this.e = tvPhotoDetailTitle;
        this.f = tvPhotoDpi;
        this.g = tvPhotoMm;
        this.h = tvPhotoName;
        this.i = tvPhotoPx;
    }
}
