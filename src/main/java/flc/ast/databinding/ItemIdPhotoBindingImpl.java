/*
 * Builds the ID-photo item binding. It maps five id'd views, the four text views and the ivEdit
 * ImageView, plus a StkLinearLayout root into a six-slot array and passes them to the base
 * constructor. Apart from that, it follows the same dirty-flag cycle, in which a rebind only
 * clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faces.luocun.R;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemIdPhotoBindingImpl extends ItemIdPhotoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text views take slots 1 to 4, as in the common-photo item, and ivEdit takes slot 5.
        sViewsWithIds.put(R.id.tvIdPhotoItemName, 1);
        sViewsWithIds.put(R.id.tvIdPhotoItemPx, 2);
        sViewsWithIds.put(R.id.tvIdPhotoItemMm, 3);
        sViewsWithIds.put(R.id.tvIdPhotoItemDpi, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
    }

    public ItemIdPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 holds the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemIdPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] comes first because ivEdit is the first view parameter of the base
        // constructor. The text views then follow in the order 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (AdaptionSizeTextView) bindings[4]
            , (AdaptionSizeTextView) bindings[3]
            , (TextView) bindings[1]
            , (AdaptionSizeTextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Once the root's tag is cleared, setRootTag ties the root view to this binding before
        // invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 ends the rebind, since no views receive values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
