/*
 * Builds the picture picker binding from an inflated tree. mapBindings puts each view listed in
 * sViewsWithIds into its numbered slot, and the private constructor casts slots 1 to 5 into the
 * typed fields of ActivitySelPicBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.faces.luocun.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for activity_sel_pic.xml; maps each view with an id to its slot, the root being slot 0.
 */
public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSelPicBack, 1);
        sViewsWithIds.put(R.id.rvSelPicList, 2);
        sViewsWithIds.put(R.id.rvSelPicShow, 3);
        sViewsWithIds.put(R.id.tvSelPicConfirm, 4);
        sViewsWithIds.put(R.id.tvSelPicNoData, 5);
    }

    public ActivitySelPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the slot array: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, so this order must match both the id table and the superclass
        // parameter order; no variables are observed, hence the 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[2]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        setRootTag(root);
    }
}
