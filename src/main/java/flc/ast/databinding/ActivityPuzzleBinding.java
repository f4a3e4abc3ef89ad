/*
 * Holds typed references to the twelve id-bearing views of the puzzle screen, so screen code can
 * reach them without looking views up by id. The class only declares and stores the views. A
 * subclass finds them in the inflated tree and passes them to the constructor, and because every
 * field is final the references stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references of the puzzle screen: ivOri and ivPuzzle mark the chosen tab, llOri is the
 * original panel, sivOri the joined original and stkRvLayout the layout templates.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOri;
    @NonNull
    public final ImageView ivOriHorizontal;
    @NonNull
    public final ImageView ivOriVertical;
    @NonNull
    public final ImageView ivPuzzle;
    @NonNull
    public final ImageView ivPuzzleBack;
    @NonNull
    public final ImageView ivPuzzleSave;
    @NonNull
    public final StkLinearLayout llOri;
    @NonNull
    public final PuzzleView puzzleView;
    /**
     * A SubsamplingScaleImageView, which decodes large images in tiles at the current zoom rather
     * than as one full-size bitmap.
     */
    @NonNull
    public final SubsamplingScaleImageView sivOri;
    @NonNull
    public final StkRecycleView stkRvLayout;
    @NonNull
    public final TextView tvOri;
    @NonNull
    public final TextView tvPuzzle;

    /**
     * Views are matched to fields by position after _localFieldCount, so callers must keep this
     * exact order. Swapping two arguments of the same type, such as ivOriHorizontal and
     * ivOriVertical, still compiles but wires each field to the other view.
     */
    public ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOri, ImageView ivOriHorizontal, ImageView ivOriVertical, ImageView ivPuzzle, ImageView ivPuzzleBack, ImageView ivPuzzleSave, StkLinearLayout llOri, PuzzleView puzzleView, SubsamplingScaleImageView sivOri, StkRecycleView stkRvLayout, TextView tvOri, TextView tvPuzzle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOri = ivOri;
        this.ivOriHorizontal = ivOriHorizontal;
        this.ivOriVertical = ivOriVertical;
        this.ivPuzzle = ivPuzzle;
        this.ivPuzzleBack = ivPuzzleBack;
        this.ivPuzzleSave = ivPuzzleSave;
        this.llOri = llOri;
        this.puzzleView = puzzleView;
        this.sivOri = sivOri;
        this.stkRvLayout = stkRvLayout;
        this.tvOri = tvOri;
        this.tvPuzzle = tvPuzzle;
    }
}
