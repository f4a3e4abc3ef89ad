/*
 * Fills the home binding by mapping the layout's three id-bearing views to slots 1 to 3 of a
 * four-element array, with the root in slot 0. Each slot is then cast into the base constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.faces.luocun.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flHomeContainer, 1);
        sViewsWithIds.put(R.id.tvHomeIdPhoto, 2);
        sViewsWithIds.put(R.id.tvHomeEdit, 3);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit is read from slot 3 and ID photo from slot 2 because the base constructor lists
        // tvHomeEdit first. Passing the slots in table order would swap the two tabs.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        setRootTag(root);
    }
}
