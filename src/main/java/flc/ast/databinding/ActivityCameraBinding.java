/*
 * Exposes the camera layout's back button and shutter as final fields, set once by the constructor
 * from the views that ActivityCameraBindingImpl finds in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the camera screen: back and the shutter.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCameraBack;
    @NonNull
    public final TextView tvTakePhoto;

    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCameraBack, TextView tvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCameraBack = ivCameraBack;
        this.tvTakePhoto = tvTakePhoto;
    }
}
