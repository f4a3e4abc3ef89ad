/*
 * Fills FragmentColorTuneBinding from an inflated fragment_color_tune tree. The public constructor
 * asks mapBindings for a 15-entry array keyed by the slots in sViewsWithIds. The private
 * constructor casts entries 1 to 14 to the field types and then tags the root.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.faces.luocun.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding for fragment_color_tune.xml; maps each view with an id to its slot, the root being slot 0.
 */
public class FragmentColorTuneBindingImpl extends FragmentColorTuneBinding {

    /**
     * ivApply is slot 1 both here and in the beauty table, but ivCancel is slot 3 here versus 2
     * there. Each table only has to agree with its own constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivApply, 1);
        sViewsWithIds.put(R.id.ivBrightness, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
        sViewsWithIds.put(R.id.ivContrast, 4);
        sViewsWithIds.put(R.id.ivSaturation, 5);
        sViewsWithIds.put(R.id.llBrightness, 6);
        sViewsWithIds.put(R.id.llContrast, 7);
        sViewsWithIds.put(R.id.llSaturation, 8);
        sViewsWithIds.put(R.id.sbBrightness, 9);
        sViewsWithIds.put(R.id.sbContrast, 10);
        sViewsWithIds.put(R.id.sbSaturation, 11);
        sViewsWithIds.put(R.id.tvBrightness, 12);
        sViewsWithIds.put(R.id.tvContrast, 13);
        sViewsWithIds.put(R.id.tvSaturation, 14);
    }

    public FragmentColorTuneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15: the root at index 0 plus the fourteen ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentColorTuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in the parameter order of FragmentColorTuneBinding: the three SeekBar casts
        // at 9 to 11, then the three TextView labels at 12 to 14.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (StkLinearLayout) bindings[6]
            , (StkLinearLayout) bindings[7]
            , (StkLinearLayout) bindings[8]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[10]
            , (SeekBar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        setRootTag(root);
    }
}
