/*
 * Wires the inflated fragment_beauty views into FragmentBeautyBinding. mapBindings fills an array
 * by walking the tree and matching ids against sViewsWithIds. The private constructor then casts
 * slots 1 to 14 into the fourteen fields in parameter order and tags the root with the binding.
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
 * Binding for fragment_beauty.xml; maps each view with an id to its slot, the root being slot 0.
 */
public class FragmentBeautyBindingImpl extends FragmentBeautyBinding {

    /**
     * The table belongs to this layout alone: ivCancel takes slot 2 here but slot 3 in the colour
     * tune table, so slot numbers cannot be copied between bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivApply, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.ivExtra, 3);
        sViewsWithIds.put(R.id.ivSkin, 4);
        sViewsWithIds.put(R.id.ivSmooth, 5);
        sViewsWithIds.put(R.id.llExtra, 6);
        sViewsWithIds.put(R.id.llSkin, 7);
        sViewsWithIds.put(R.id.llSmooth, 8);
        sViewsWithIds.put(R.id.sbSkin, 9);
        sViewsWithIds.put(R.id.sbSmooth, 10);
        sViewsWithIds.put(R.id.tvSkin, 11);
        sViewsWithIds.put(R.id.tvSkinValue, 12);
        sViewsWithIds.put(R.id.tvSmooth, 13);
        sViewsWithIds.put(R.id.tvSmoothValue, 14);
    }

    public FragmentBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering the root at 0 and slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed variables. The casts rely on the layout declaring these exact
        // view types and throw ClassCastException otherwise.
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
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        setRootTag(root);
    }
}
