/*
 * Binds the professional photo layout. Eleven views with ids, among them a zoomable image, a
 * sticker view and two clothes lists, are collected in one pass and stored in the base class. The
 * binding holds no data, so the pass queued by the constructor and every later pass only clear the
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faces.luocun.R;

public class ActivityProfessionalPhotoBindingImpl extends ActivityProfessionalPhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 11, with 0 reserved for the root.
        sViewsWithIds.put(R.id.ivProfessionalPhotoBack, 1);
        sViewsWithIds.put(R.id.ivProfessionalPhotoSave, 2);
        sViewsWithIds.put(R.id.tvPixelW, 3);
        sViewsWithIds.put(R.id.tvPixelH, 4);
        sViewsWithIds.put(R.id.rlSave, 5);
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.rvManClothesList, 8);
        sViewsWithIds.put(R.id.rvWomanClothesList, 9);
        sViewsWithIds.put(R.id.tvManClothes, 10);
        sViewsWithIds.put(R.id.tvWomanClothes, 11);
    }

    public ActivityProfessionalPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityProfessionalPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order puts slot 6 first and slot 7, the sticker view, seventh. The
        // two list slots 8 and 9 share a type, so swapping them would compile and run but swap the
        // man and woman lists.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (com.stark.imgedit.view.StickerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Lets code find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock; requestRebind below runs outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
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
            // Resets to 0 with nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
