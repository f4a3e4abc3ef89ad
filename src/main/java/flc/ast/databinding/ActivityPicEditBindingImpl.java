/*
 * Connects the picture edit layout to its binding. Seventeen id-bearing views are found once and
 * passed to the base constructor, including a crop view, a rotate view, a zoomable image, a frame
 * layout and seven text views. No variables or observable fields exist, so after the constructor
 * queues the first pass, each pass only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faces.luocun.R;

public class ActivityPicEditBindingImpl extends ActivityPicEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 17 are contiguous, matching the size of 18 passed to mapBindings.
        sViewsWithIds.put(R.id.ivPicEditBack, 1);
        sViewsWithIds.put(R.id.tvPicEditTitle, 2);
        sViewsWithIds.put(R.id.ivPicEditSave, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.rlPicEditSave, 5);
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.cropImgView, 7);
        sViewsWithIds.put(R.id.myRotateView, 8);
        sViewsWithIds.put(R.id.ivImgCompare, 9);
        sViewsWithIds.put(R.id.llPicEditBottom, 10);
        sViewsWithIds.put(R.id.tvPicBeauty, 11);
        sViewsWithIds.put(R.id.tvPicFilter, 12);
        sViewsWithIds.put(R.id.tvPicCut, 13);
        sViewsWithIds.put(R.id.tvPicRotate, 14);
        sViewsWithIds.put(R.id.tvPicAdjust, 15);
        sViewsWithIds.put(R.id.tvPicRepair, 16);
        sViewsWithIds.put(R.id.flFragmentContainer, 17);
    }

    public ActivityPicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus the seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityPicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base constructor's: slot 7, the crop view, comes first and slot 17, the
        // frame layout, comes third. The seven TextView casts cannot detect a swap between them,
        // so a wrong slot here silently binds the wrong text view.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.CropImageView) bindings[7]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (com.stark.imgedit.view.RotateImageView) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be retrieved from it.
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1; only zero versus non-zero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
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
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole pass; with no bound expressions, nothing is pushed to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
