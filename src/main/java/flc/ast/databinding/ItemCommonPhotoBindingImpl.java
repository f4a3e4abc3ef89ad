/*
 * Builds the common-photo item binding. Four id'd text views plus a StkLinearLayout root are
 * mapped into a five-slot array and passed to the base constructor. The base constructor keeps
 * none of the views, and the dirty-flag methods only mark and clear a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faces.luocun.R;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemCommonPhotoBindingImpl extends ItemCommonPhotoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The name view maps to slot 1, and the Px, Mm and Dpi views map to slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIdPhotoItemName, 1);
        sViewsWithIds.put(R.id.tvIdPhotoItemPx, 2);
        sViewsWithIds.put(R.id.tvIdPhotoItemMm, 3);
        sViewsWithIds.put(R.id.tvIdPhotoItemDpi, 4);
    }

    public ItemCommonPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 holds the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCommonPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters Dpi, Mm, Name, Px, so the slots go 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (AdaptionSizeTextView) bindings[4]
            , (AdaptionSizeTextView) bindings[3]
            , (TextView) bindings[1]
            , (AdaptionSizeTextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root StkLinearLayout's tag was cleared just before, and this call links the root to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, this leaves exactly one dirty bit set.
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
            // Returns true for every variable id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing the bindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
