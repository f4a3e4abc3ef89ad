/*
 * Wires the composition photo layout to its binding. Twenty views with ids are located in one pass
 * over the inflated tree and handed to the base constructor, each cast to its concrete type. No
 * variables or observable fields exist, so a rebind does nothing but reset the dirty flag;
 * construction leaves one pending pass scheduled.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faces.luocun.R;

public class ActivityCompositionPhotoBindingImpl extends ActivityCompositionPhotoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 20 with no gaps, which matches the array size of 21 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivCompositionPhotoBack, 1);
        sViewsWithIds.put(R.id.ivCompositionPhotoSave, 2);
        sViewsWithIds.put(R.id.rlElectronic, 3);
        sViewsWithIds.put(R.id.tvPixelW, 4);
        sViewsWithIds.put(R.id.tvPixelH, 5);
        sViewsWithIds.put(R.id.rlSave, 6);
        sViewsWithIds.put(R.id.imageViewTouch, 7);
        sViewsWithIds.put(R.id.llType, 8);
        sViewsWithIds.put(R.id.ivImg1, 9);
        sViewsWithIds.put(R.id.ivImg2, 10);
        sViewsWithIds.put(R.id.ivImg3, 11);
        sViewsWithIds.put(R.id.ivImg4, 12);
        sViewsWithIds.put(R.id.ivImg5, 13);
        sViewsWithIds.put(R.id.ivImg6, 14);
        sViewsWithIds.put(R.id.ivImg7, 15);
        sViewsWithIds.put(R.id.ivImg8, 16);
        sViewsWithIds.put(R.id.rlElectronicSel, 17);
        sViewsWithIds.put(R.id.ivElectronic, 18);
        sViewsWithIds.put(R.id.rlTypeSel, 19);
        sViewsWithIds.put(R.id.ivType, 20);
    }

    public ActivityCompositionPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root in slot 0 plus the twenty mapped views; every slot index used in the
        // private constructor must be under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityCompositionPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base constructor's, not the slot order: slot 7, the zoomable image, comes
        // first, and slot 18 comes before slot 9. Each cast must match the view's actual class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[17]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass instead of running it now; until it runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, but requestRebind is called after the lock is
                // released, so the lock is not held while the rebind is scheduled.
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
            // Resets the flag; with no bound expressions, nothing else is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
