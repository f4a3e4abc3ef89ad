/*
 * Keeps final references to the filter panel's three id-bearing views: the apply and cancel images
 * and the list rvFilter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references of the filter panel.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final StkRecycleView rvFilter;

    /**
     * Arguments bind by position; swapping ivApply and ivCancel compiles but reverses them.
     */
    public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivCancel, StkRecycleView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.rvFilter = rvFilter;
    }
}
