/*
 * Keeps both top-level tabs alive in one container and switches between them by showing and
 * hiding, so neither fragment is rebuilt on a tap. The first start adds both fragments in one
 * transaction, under the tags "idPhoto" and "edit", with Edit hidden. Each tap recolours both tab
 * texts and shows one fragment. After recreation, the existing fragments are looked up by tag
 * instead of being added a second time.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.faces.luocun.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.IdPhotoFragment;

/**
 * Start screen with two tabs: ID photo and Edit.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Both fields are null until initView runs, and onClickCallback needs them to be set.
     */
    private Fragment idPhotoFragment;
    private Fragment editFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeIdPhoto.setOnClickListener(this);
        mDataBinding.tvHomeEdit.setOnClickListener(this);
        // A recreated screen gets its fragments back from the fragment manager, and its tab colours
        // from the fragment shown.
        idPhotoFragment = getSupportFragmentManager().findFragmentByTag("idPhoto");
        editFragment = getSupportFragmentManager().findFragmentByTag("edit");
        // Both fragments are added in the same transaction, so only the idPhoto tag is checked to
        // tell a first start from a restore.
        if (idPhotoFragment == null) {
            idPhotoFragment = new IdPhotoFragment();
            editFragment = new EditFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flHomeContainer, idPhotoFragment, "idPhoto")
                    .add(R.id.flHomeContainer, editFragment, "edit")
                    .hide(editFragment)
                    .commit();
        } else if (!editFragment.isHidden()) {
            // Going through the tap handler gives the Edit tab its highlight colour to match the
            // restored, visible Edit fragment.
            onClickCallback(mDataBinding.tvHomeEdit);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Any view other than the ID photo tab counts as the Edit tab. The chosen tab gets the
        // blue colour and the other tab gets the grey one.
        boolean idPhoto = view.getId() == R.id.tvHomeIdPhoto;
        mDataBinding.tvHomeIdPhoto.setTextColor(Color.parseColor(idPhoto ? "#5AD9FF" : "#868484"));
        mDataBinding.tvHomeEdit.setTextColor(Color.parseColor(idPhoto ? "#868484" : "#5AD9FF"));
        // One transaction shows one fragment and hides the other, so exactly one is visible after
        // each tap.
        getSupportFragmentManager().beginTransaction()
                .show(idPhoto ? idPhotoFragment : editFragment)
                .hide(idPhoto ? editFragment : idPhotoFragment)
                .commit();
    }
}
