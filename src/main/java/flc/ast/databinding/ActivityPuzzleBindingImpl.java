/*
 * Turns an inflated puzzle layout into a filled ActivityPuzzleBinding. mapBindings walks the view
 * tree and puts each view whose id is in sViewsWithIds into the slot given there. The private
 * constructor then casts slots 1 to 12 to their field types. Chaining through this(...) lets the
 * lookup run before the superclass constructor, which Java requires to come first.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.faces.luocun.R;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for activity_puzzle.xml; maps each view with an id to its slot, the root being slot 0.
 */
public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding {

    /**
     * Filled once when the class loads and shared by all instances; each number must equal the
     * index the private constructor reads for that view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivOri, 1);
        sViewsWithIds.put(R.id.ivOriHorizontal, 2);
        sViewsWithIds.put(R.id.ivOriVertical, 3);
        sViewsWithIds.put(R.id.ivPuzzle, 4);
        sViewsWithIds.put(R.id.ivPuzzleBack, 5);
        sViewsWithIds.put(R.id.ivPuzzleSave, 6);
        sViewsWithIds.put(R.id.llOri, 7);
        sViewsWithIds.put(R.id.puzzleView, 8);
        sViewsWithIds.put(R.id.sivOri, 9);
        sViewsWithIds.put(R.id.stkRvLayout, 10);
        sViewsWithIds.put(R.id.tvOri, 11);
        sViewsWithIds.put(R.id.tvPuzzle, 12);
    }

    public ActivityPuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the slot array: index 0 for the root plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that this layout observes no variables or observable fields.
        // Each cast assumes the layout declares that view type, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[7]
            , (PuzzleView) bindings[8]
            , (SubsamplingScaleImageView) bindings[9]
            , (StkRecycleView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        setRootTag(root);
    }
}
