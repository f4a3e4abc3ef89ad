/*
 * Binds the photo detail layout. Nine views with ids, among them several text views and two
 * relative layouts, are found in one tree walk and given to the base constructor. Nothing is bound
 * to data, so the dirty flag set during construction is the only state, and each rebind merely
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faces.luocun.R;

public class ActivityPhotoDetailBindingImpl extends ActivityPhotoDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id receives a fixed slot from 1 to 9, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.ivPhotoDetailBack, 1);
        sViewsWithIds.put(R.id.tvPhotoDetailTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.tvPhotoName, 4);
        sViewsWithIds.put(R.id.tvPhotoMm, 5);
        sViewsWithIds.put(R.id.tvPhotoPx, 6);
        sViewsWithIds.put(R.id.tvPhotoDpi, 7);
        sViewsWithIds.put(R.id.rlTakePhoto, 8);
        sViewsWithIds.put(R.id.rlUploadPhoto, 9);
    }

    public ActivityPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views; any slot index used in the private constructor must
        // be under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, so the text views arrive as slots 2, 7, 5, 4, 6
        // rather than in slot order. Swapping two TextView slots would not fail the cast but would
        // attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, so hasPendingBindings never sees this 64-bit write half
                // done.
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
            // Ends the pass; no view values change here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
