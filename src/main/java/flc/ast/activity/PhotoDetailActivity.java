/*
 * Shows the size details of one ID photo specification and offers two ways to get a photo for it:
 * take one with the camera or pick one from the album. The specification comes from the static
 * IdPhotoHolder.idPhotosBean. The camera route first asks for camera and audio permissions and
 * sets CameraActivity.sIsID. The album route sets MyAlbumActivity.type to 0, so a tapped picture
 * goes to the cut screen.
 */
package flc.ast.activity;

import android.view.View;

import com.faces.luocun.R;

import flc.ast.BaseAc;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityPhotoDetailBinding;

import data.IdPhotoHolder;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoDetailActivity extends BaseAc<ActivityPhotoDetailBinding> {
    private IdPhotosBean idPhotosBean;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPhotoDetailBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rlTakePhoto.setOnClickListener(this);
        mDataBinding.rlUploadPhoto.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //接收到的规格写子啊这里
        idPhotosBean = IdPhotoHolder.idPhotosBean;
        // IdPhotoHolder.idPhotosBean has to be set before this screen opens, because its getters
        // are called without a null check.
        mDataBinding.tvPhotoDetailTitle.setText(idPhotosBean.getName());
        mDataBinding.tvPhotoName.setText(idPhotosBean.getName());
        // Joins the bean's width and height with an x and appends the mm string; a width of 35 and
        // a height of 45 give "35x45" plus that suffix. The pixel and dpi lines are built the same
        // way.
        mDataBinding.tvPhotoMm.setText(idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH() + getString(R.string.mm_text));
        mDataBinding.tvPhotoPx.setText(idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH() + getString(R.string.px_text));
        mDataBinding.tvPhotoDpi.setText(idPhotosBean.getRes() + getString(R.string.dpi_text));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rlTakePhoto) {
            getPermission();
        } else if (id == R.id.rlUploadPhoto) {
            // This must be set before startActivity, because MyAlbumActivity reads the static on
            // every picture tap. The value 0 sends the chosen picture to CutPhotoActivity.
            MyAlbumActivity.type = 0;
            startActivity(MyAlbumActivity.class);
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.CAMERA",
            "android.permission.RECORD_AUDIO")
            .reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The flag is set just before launch. If either permission is refused, nothing
                    // is started.
                    CameraActivity.sIsID = true;
                    startActivity(CameraActivity.class);
                }
            }).request();
    }
}
