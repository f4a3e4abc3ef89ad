/*
 * Builds FragmentEditBinding from an inflated fragment_edit tree. mapBindings walks the views and
 * fills a 12-entry array by the ids in sViewsWithIds. The private constructor casts entries 1 to
 * 11 into the eleven fields and then tags the root so the binding can be recovered from it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.faces.luocun.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for fragment_edit.xml; maps each view with an id to its slot, the root being slot 0.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding {

    /**
     * Filled once at class load; each number is the index the private constructor reads, so adding
     * a view means a new id here, a larger array length and a new cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.ivPicFilter, 3);
        sViewsWithIds.put(R.id.llPicAdjust, 4);
        sViewsWithIds.put(R.id.llPicCut, 5);
        sViewsWithIds.put(R.id.llPicFilter, 6);
        sViewsWithIds.put(R.id.llPicRotate, 7);
        sViewsWithIds.put(R.id.rlPicBeauty, 8);
        sViewsWithIds.put(R.id.rlPicPuzzle, 9);
        sViewsWithIds.put(R.id.rlPicRepair, 10);
        sViewsWithIds.put(R.id.rvWorks, 11);
    }

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root at 0 plus the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 states no observed variables. Each cast expects the layout's declared type, for
        // example StkRelativeLayout at slots 8 to 10, and throws ClassCastException on a mismatch.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[2]
            , (ImageView) bindings[3]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[5]
            , (StkLinearLayout) bindings[6]
            , (StkLinearLayout) bindings[7]
            , (StkRelativeLayout) bindings[8]
            , (StkRelativeLayout) bindings[9]
            , (StkRelativeLayout) bindings[10]
            , (StkRecycleView) bindings[11]
            );
        setRootTag(root);
    }
}
