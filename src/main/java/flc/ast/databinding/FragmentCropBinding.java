/*
 * Keeps final references to the three id-bearing views of the crop panel, set once by a subclass
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the crop panel: cancel, apply and the list of crop ratios.
 */
public abstract class FragmentCropBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final StkRecycleView rvCrop;

    /**
     * Arguments bind by position; ivApply and ivCancel share a type, so swapping them compiles but
     * reverses the two.
     */
    public FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivCancel, StkRecycleView rvCrop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.rvCrop = rvCrop;
    }
}
