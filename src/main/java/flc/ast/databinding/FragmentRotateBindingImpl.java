/*
 * Builds the rotate fragment binding by mapping seventeen id'd views plus the root into an array
 * and handing typed entries to the FragmentRotateBinding constructor. Construction runs
 * mapBindings first, then the casts, then root tagging, and finally invalidateAll. Variables and
 * field changes are not handled. Because no expressions are bound, the dirty flag only records
 * that a rebind is pending until executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faces.luocun.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentRotateBindingImpl extends FragmentRotateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a unique slot from 1 to 17, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRotate, 1);
        sViewsWithIds.put(R.id.sbRotate, 2);
        sViewsWithIds.put(R.id.tvLeft90, 3);
        sViewsWithIds.put(R.id.tvRight90, 4);
        sViewsWithIds.put(R.id.llFlip, 5);
        sViewsWithIds.put(R.id.llRotateHorizontal, 6);
        sViewsWithIds.put(R.id.ivRotateHorizontal, 7);
        sViewsWithIds.put(R.id.tvRotateHorizontal, 8);
        sViewsWithIds.put(R.id.llPicRotateVertical, 9);
        sViewsWithIds.put(R.id.ivPicRotateVertical, 10);
        sViewsWithIds.put(R.id.tvPicRotateVertical, 11);
        sViewsWithIds.put(R.id.ivCancel, 12);
        sViewsWithIds.put(R.id.tvRotate, 13);
        sViewsWithIds.put(R.id.ivRotate, 14);
        sViewsWithIds.put(R.id.tvFlip, 15);
        sViewsWithIds.put(R.id.ivFlip, 16);
        sViewsWithIds.put(R.id.ivApply, 17);
    }

    public FragmentRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 covers slots 0 through 17. For example, R.id.sbRotate maps to 2, so
        // bindings[2] is the view that is cast to SeekBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The first
        // argument is bindings[17] (ivApply) and the next is bindings[12] (ivCancel). Swapping two
        // entries of the same type would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (StkLinearLayout) bindings[5]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[1]
            , (StkLinearLayout) bindings[6]
            , (SeekBar) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the root LinearLayout's tag and then calling setRootTag links this binding to
        // its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value to 1 overwrites the all-ones initial flags, so
                // hasPendingBindings returns true until the scheduled rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole rebind, because nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
