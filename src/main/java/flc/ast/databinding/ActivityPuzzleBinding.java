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
 * Views of the puzzle screen under single-letter names, in alphabetical order of their ids:
 * a ivOri (original-tab marker), b ivOriHorizontal, c ivOriVertical, d ivPuzzle (puzzle-tab
 * marker), e ivPuzzleBack, f ivPuzzleSave, g llOri (original panel), h puzzleView, i sivOri
 * (joined original), j stkRvLayout (layout templates), k tvOri, l tvPuzzle.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final PuzzleView h;
    @NonNull
    public final SubsamplingScaleImageView i;
    @NonNull
    public final StkRecycleView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;

    public ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOri, ImageView ivOriHorizontal, ImageView ivOriVertical, ImageView ivPuzzle, ImageView ivPuzzleBack, ImageView ivPuzzleSave, StkLinearLayout llOri, PuzzleView puzzleView, SubsamplingScaleImageView sivOri, StkRecycleView stkRvLayout, TextView tvOri, TextView tvPuzzle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivOri;
        this.b = ivOriHorizontal;
        this.c = ivOriVertical;
        this.d = ivPuzzle;
        this.e = ivPuzzleBack;
        this.f = ivPuzzleSave;
        this.g = llOri;
        this.h = puzzleView;
        this.i = sivOri;
        this.j = stkRvLayout;
        this.k = tvOri;
        this.l = tvPuzzle;
    }
}
