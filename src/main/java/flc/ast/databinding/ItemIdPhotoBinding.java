/*
 * Binding base for an ID-photo list item whose constructor takes an ImageView and four text views
 * but keeps none of them as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;

public abstract class ItemIdPhotoBinding extends ViewDataBinding {
    public ItemIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, AdaptionSizeTextView tvIdPhotoItemDpi, AdaptionSizeTextView tvIdPhotoItemMm, TextView tvIdPhotoItemName, AdaptionSizeTextView tvIdPhotoItemPx) {
        // Only the binding component, root and field count are passed on.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
