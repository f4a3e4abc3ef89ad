package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the filter panel under single-letter names: a ivApply, b ivCancel, c rvFilter.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final StkRecycleView c;

    public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivApply, ImageView ivCancel, StkRecycleView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivApply;
        this.b = ivCancel;
        this.c = rvFilter;
    }
}
