/*
 * Builds the clothes item binding. Two id'd views plus the root are mapped into a three-slot
 * array, and the root itself is passed up as rootLayout. The usual dirty-flag cycle follows, and
 * since nothing is bound, a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faces.luocun.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemClothesBindingImpl extends ItemClothesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ivClothesImg goes to slot 1 and ivClothesInitial to slot 2, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClothesImg, 1);
        sViewsWithIds.put(R.id.ivClothesInitial, 2);
    }

    public ItemClothesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 holds the root plus the two mapped image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemClothesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root at bindings[0] is itself a bound view, which is why it is cast to
        // StkFrameLayout and stored.
        super(bindingComponent, root, 0
            , (StkFrameLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (RoundImageView) bindings[2]
            );
        // The root's tag is cleared through the rootLayout field because that field holds the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last so that the flag is set to 1 and a rebind is requested only after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the rebind as complete.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
