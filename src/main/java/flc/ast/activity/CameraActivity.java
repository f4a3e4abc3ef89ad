package flc.ast.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.faces.luocun.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCameraBinding;

/**
 * Takes a photo with the device camera app: it opens on start and again on the shutter. With
 * sIsID set, the photo goes on to IdPhotoPreviewActivity, whose reshoot comes back here.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Set by the caller before starting: true when the photo is for an ID photo.
     */
    public static boolean sIsID;
    /**
     * Results with any other request code are ignored in onActivityResult.
     */
    private static final int REQ_TAKE_PHOTO = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvTakePhoto.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The camera opens as soon as the screen starts. The shutter is only needed after a cancel
        // or after coming back.
        takePhoto();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvTakePhoto) {
            takePhoto();
        }
    }

    private void takePhoto() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.no_camera_app);
        }
    }

    /**
     * The camera app returns the photo as the Bitmap extra "data". A cancelled or empty result
     * leaves the user on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_TAKE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        // No output location is passed with the intent, so the camera app returns the photo only
        // as this small Bitmap extra.
        Bitmap bitmap = data.getParcelableExtra("data");
        if (bitmap == null) {
            return;
        }
        if (sIsID) {
            // The bitmap goes through a static field, not the intent. It is set before the start
            // so the preview finds it.
            IdPhotoPreviewActivity.sBitmap = bitmap;
            startActivity(IdPhotoPreviewActivity.class);
        }
    }
}
