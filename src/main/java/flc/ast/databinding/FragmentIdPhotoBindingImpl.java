/*
 * Builds the ID-photo fragment binding from an inflated view tree. A static id table tells
 * ViewDataBinding.mapBindings which array slot each view belongs in, and the private constructor
 * casts those slots into the base-class fields. The dirty-flag methods take part in the rebind
 * cycle, but the layout binds no expressions, so a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faces.luocun.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentIdPhotoBindingImpl extends FragmentIdPhotoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so the values start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.rlCommonPhoto, 2);
        sViewsWithIds.put(R.id.rlProfessionalPhoto, 3);
        sViewsWithIds.put(R.id.rlCompositionPhoto, 4);
        sViewsWithIds.put(R.id.tvPhotoType1, 5);
        sViewsWithIds.put(R.id.tvPhotoType2, 6);
        sViewsWithIds.put(R.id.tvPhotoType3, 7);
        sViewsWithIds.put(R.id.rvIdPhotoList, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public FragmentIdPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is nine mapped ids plus the root. For example, the view with id
        // rvIdPhotoList lands in bindings[8], which the private constructor passes on as the
        // StkRecycleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentIdPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[9]
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[4]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root FrameLayout's tag was cleared just above, and setRootTag then ties the root
        // view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the object lock, the all-ones start value is replaced by the single dirty
                // bit, and requestRebind then schedules executeBindings.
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
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
