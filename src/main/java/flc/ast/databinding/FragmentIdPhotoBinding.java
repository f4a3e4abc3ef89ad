/*
 * Declares the binding type for the ID-photo fragment layout, with one final, non-null reference
 * for each view the code needs, so callers reach those views without looking them up. A generated
 * subclass finds the views in the inflated tree and passes them in. After construction the
 * references never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentIdPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final StkRelativeLayout rlCommonPhoto;
    @NonNull
    public final StkRelativeLayout rlCompositionPhoto;
    @NonNull
    public final StkRelativeLayout rlProfessionalPhoto;
    @NonNull
    public final StkRecycleView rvIdPhotoList;
    @NonNull
    public final TextView tvPhotoType1;
    @NonNull
    public final TextView tvPhotoType2;
    @NonNull
    public final TextView tvPhotoType3;
    /**
     * The subclass has already found and cast every view, so this constructor only stores them. A
     * subclass must pass each view into the parameter that has the same type and meaning, because
     * nothing here checks the match.
     */
    public FragmentIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, StkRelativeLayout rlCommonPhoto, StkRelativeLayout rlCompositionPhoto, StkRelativeLayout rlProfessionalPhoto, StkRecycleView rvIdPhotoList, TextView tvPhotoType1, TextView tvPhotoType2, TextView tvPhotoType3) {
        // ViewDataBinding uses the local field count to size its table of observed-field
        // listeners, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rlCommonPhoto = rlCommonPhoto;
        this.rlCompositionPhoto = rlCompositionPhoto;
        this.rlProfessionalPhoto = rlProfessionalPhoto;
        this.rvIdPhotoList = rvIdPhotoList;
        this.tvPhotoType1 = tvPhotoType1;
        this.tvPhotoType2 = tvPhotoType2;
        this.tvPhotoType3 = tvPhotoType3;
    }
}
