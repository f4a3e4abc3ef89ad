package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the edit tab under single-letter names, in alphabetical order of their ids: a
 * event1Container, b event5Container, c ivPicFilter, d llPicAdjust, e llPicCut, f llPicFilter,
 * g llPicRotate, h rlPicBeauty, i rlPicPuzzle, j rlPicRepair, k rvWorks (saved works grid).
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final StkEvent5Container b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final StkLinearLayout d;
    @NonNull
    public final StkLinearLayout e;
    @NonNull
    public final StkLinearLayout f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final StkRelativeLayout h;
    @NonNull
    public final StkRelativeLayout i;
    @NonNull
    public final StkRelativeLayout j;
    @NonNull
    public final StkRecycleView k;

    public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivPicFilter, StkLinearLayout llPicAdjust, StkLinearLayout llPicCut, StkLinearLayout llPicFilter, StkLinearLayout llPicRotate, StkRelativeLayout rlPicBeauty, StkRelativeLayout rlPicPuzzle, StkRelativeLayout rlPicRepair, StkRecycleView rvWorks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = event1Container;
        this.b = event5Container;
        this.c = ivPicFilter;
        this.d = llPicAdjust;
        this.e = llPicCut;
        this.f = llPicFilter;
        this.g = llPicRotate;
        this.h = rlPicBeauty;
        this.i = rlPicPuzzle;
        this.j = rlPicRepair;
        this.k = rvWorks;
    }
}
