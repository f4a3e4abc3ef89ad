/*
 * Exposes the home screen's fragment container and its two tab texts as final fields, set once by
 * the constructor. HomeActivity adds its fragments to flHomeContainer and listens for taps on both
 * tabs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of the home layout: the fragment container and the two tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeEdit;
    @NonNull
    public final TextView tvHomeIdPhoto;

    /**
     * Edit comes before ID photo here, the reverse of the slot order in ActivityHomeBindingImpl,
     * which passes slot 3 before slot 2 to match.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHomeContainer, TextView tvHomeEdit, TextView tvHomeIdPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeEdit = tvHomeEdit;
        this.tvHomeIdPhoto = tvHomeIdPhoto;
    }
}
