/*
 * Binding base for a clothes list item that keeps only the root StkFrameLayout as a field, so
 * callers reach the item through rootLayout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemClothesBinding extends ViewDataBinding {
    @NonNull
    public final StkFrameLayout rootLayout;
    /**
     * The constructor accepts two RoundImageView arguments but assigns only rootLayout.
     */
    public ItemClothesBinding(Object _bindingComponent, View _root, int _localFieldCount, StkFrameLayout rootLayout, RoundImageView ivClothesImg, RoundImageView ivClothesInitial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
