/*
 * Builds FragmentFilterBinding from an inflated fragment_filter tree. mapBindings fills a
 * four-entry array from the id table, and the private constructor casts entries 1 to 3 into the
 * fields before tagging the root.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.faces.luocun.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_filter.xml; maps each view with an id to its slot, the root being slot 0.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivApply, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.rvFilter, 3);
    }

    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed variables, hence 0; the slots are read in the table's order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[3]
            );
        setRootTag(root);
    }
}
