/*
 * Holds final, typed references to the eleven id-bearing views of the edit tab, supplied once
 * through the constructor by a subclass. The tool entries are four StkLinearLayout and three
 * StkRelativeLayout containers plus one ImageView. Code that uses the binding attaches behaviour
 * to them; this class only stores them.
 */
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
 * View references of the edit tab: the tool buttons and rvWorks, the saved works grid.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * The only ImageView here, held separately from the llPicFilter container so that both can be
     * reached directly.
     */
    @NonNull
    public final ImageView ivPicFilter;
    @NonNull
    public final StkLinearLayout llPicAdjust;
    @NonNull
    public final StkLinearLayout llPicCut;
    @NonNull
    public final StkLinearLayout llPicFilter;
    @NonNull
    public final StkLinearLayout llPicRotate;
    @NonNull
    public final StkRelativeLayout rlPicBeauty;
    @NonNull
    public final StkRelativeLayout rlPicPuzzle;
    @NonNull
    public final StkRelativeLayout rlPicRepair;
    @NonNull
    public final StkRecycleView rvWorks;

    /**
     * Eleven views bind by position, and the four StkLinearLayout and three StkRelativeLayout
     * arguments each share a type. Reordering within either group compiles but attaches each tool
     * to the wrong field.
     */
    public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivPicFilter, StkLinearLayout llPicAdjust, StkLinearLayout llPicCut, StkLinearLayout llPicFilter, StkLinearLayout llPicRotate, StkRelativeLayout rlPicBeauty, StkRelativeLayout rlPicPuzzle, StkRelativeLayout rlPicRepair, StkRecycleView rvWorks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivPicFilter = ivPicFilter;
        this.llPicAdjust = llPicAdjust;
        this.llPicCut = llPicCut;
        this.llPicFilter = llPicFilter;
        this.llPicRotate = llPicRotate;
        this.rlPicBeauty = rlPicBeauty;
        this.rlPicPuzzle = rlPicPuzzle;
        this.rlPicRepair = rlPicRepair;
        this.rvWorks = rvWorks;
    }
}
