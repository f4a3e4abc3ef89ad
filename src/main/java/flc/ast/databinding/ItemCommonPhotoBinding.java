/*
 * Binding base for a common-photo list item whose constructor takes four text views but keeps none
 * of them as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;

public abstract class ItemCommonPhotoBinding extends ViewDataBinding {
    public ItemCommonPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, AdaptionSizeTextView tvIdPhotoItemDpi, AdaptionSizeTextView tvIdPhotoItemMm, TextView tvIdPhotoItemName, AdaptionSizeTextView tvIdPhotoItemPx) {
        // Only the binding component, root and field count go up to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
