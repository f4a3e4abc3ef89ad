package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the picture picker: the picture grid, its empty text, and for the puzzle the strip of
 * chosen pictures and the confirm button.
 */
public abstract class ActivitySelPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelPicBack;
    @NonNull
    public final StkRecycleView rvSelPicList;
    @NonNull
    public final StkRecycleView rvSelPicShow;
    @NonNull
    public final TextView tvSelPicConfirm;
    @NonNull
    public final TextView tvSelPicNoData;

    /**
     * The Impl fills these from slots 1 to 5 in this order. rvSelPicList and rvSelPicShow share a
     * type, so swapping them compiles and binds the wrong list.
     */
    public ActivitySelPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelPicBack, StkRecycleView rvSelPicList, StkRecycleView rvSelPicShow, TextView tvSelPicConfirm, TextView tvSelPicNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelPicBack = ivSelPicBack;
        this.rvSelPicList = rvSelPicList;
        this.rvSelPicShow = rvSelPicShow;
        this.tvSelPicConfirm = tvSelPicConfirm;
        this.tvSelPicNoData = tvSelPicNoData;
    }
}
