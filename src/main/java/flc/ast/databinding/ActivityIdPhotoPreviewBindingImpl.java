/*
 * Supplies the concrete binding for the ID photo preview layout. The public constructor collects
 * the root plus five views by id, and the private one casts them into the base class fields, tags
 * the root and queues one rebind. That rebind only clears the dirty flag, since no data is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faces.luocun.R;

public class ActivityIdPhotoPreviewBindingImpl extends ActivityIdPhotoPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order is independent of field order: the preview image gets slot 3 while the save
        // image gets slot 2.
        sViewsWithIds.put(R.id.ivMyAlbumBack, 1);
        sViewsWithIds.put(R.id.ivPreviewSave, 2);
        sViewsWithIds.put(R.id.ivPreviewImg, 3);
        sViewsWithIds.put(R.id.rlReshoot, 4);
        sViewsWithIds.put(R.id.rlStartMake, 5);
    }

    public ActivityIdPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityIdPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is back, preview, save, reshoot, start make, so the slots are read as 1,
        // 3, 2, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind can be scheduled.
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
                // Returns true right after construction, since the flag is then 1.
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
            // Nothing else is applied, and because onFieldChange returns false, no field event
            // sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
