/*
 * Connects the photo cut layout to its binding. Twelve id-bearing views, including a crop view, a
 * zoomable image and a background colour list, are fetched once and stored in the base class. With
 * nothing bound, each rebind only clears the dirty flag that the constructor sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faces.luocun.R;

public class ActivityCutPhotoBindingImpl extends ActivityCutPhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 line up with the array size of 13 requested from mapBindings.
        sViewsWithIds.put(R.id.ivCutPhotoBack, 1);
        sViewsWithIds.put(R.id.ivPreviewNext, 2);
        sViewsWithIds.put(R.id.tvPixelW, 3);
        sViewsWithIds.put(R.id.tvPixelH, 4);
        sViewsWithIds.put(R.id.rlSave, 5);
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.cropImgView, 7);
        sViewsWithIds.put(R.id.rvBgColorList, 8);
        sViewsWithIds.put(R.id.llSpecification, 9);
        sViewsWithIds.put(R.id.tvSpecification, 10);
        sViewsWithIds.put(R.id.tvBgColor, 11);
        sViewsWithIds.put(R.id.tvPhotoCut, 12);
    }

    public ActivityCutPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityCutPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the base class's: the crop view in slot 7 is passed first, then the
        // zoomable image in slot 6, and tvPixelH in slot 4 precedes tvPixelW in slot 3.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.CropImageView) bindings[7]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones start value; either way, non-zero means a pass
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so this
            // 64-bit value is read consistently with their writes.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
