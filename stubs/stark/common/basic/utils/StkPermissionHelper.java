// Stand-in for the app maker's runtime permission helper (not served by any registry): checks
// the permissions and, when some are missing, asks for them through the current activity.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Use as {@code StkPermissionHelper.permission(perms).reqPermissionDesc(desc).callback(cb).request()}.
 * If every permission is already granted, onGranted runs at once. Otherwise the description is
 * shown as a toast and the permissions are requested from the current activity (the
 * BaseNoModelActivity last created or resumed); the answer arrives through
 * {@link #onRequestPermissionsResult}, which that activity forwards. onGranted runs only if all
 * were granted. The name "stark.permission.ACCESS_IMAGE_VIDEO" means reading
 * images: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below.
 */
public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);
    private static final Map<Integer, StkPermissionHelper> sPending = new HashMap<>();
    private static int sNextRequestCode = 0x5300;

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            mPermissions[i] = toSystemPermission(permissions[i]);
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /**
     * Sets the reason shown to the user when the permissions have to be asked for.
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = sCurrentActivity.get();
        Context context = activity != null ? activity : Utils.getApp();
        boolean allGranted = true;
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(mDesc)) {
            Toast.makeText(activity, mDesc, Toast.LENGTH_LONG).show();
        }
        int requestCode = sNextRequestCode++;
        sPending.put(requestCode, this);
        ActivityCompat.requestPermissions(activity, mPermissions, requestCode);
    }

    /**
     * Records the activity that permission requests are made from.
     */
    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    /**
     * Forgets the activity if it is the current one.
     */
    public static void clearCurrentActivity(Activity activity) {
        if (sCurrentActivity.get() == activity) {
            sCurrentActivity = new WeakReference<>(null);
        }
    }

    /**
     * Delivers the answer to a request made here; returns false for request codes it did not make.
     */
    public static boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StkPermissionHelper helper = sPending.remove(requestCode);
        if (helper == null) {
            return false;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted && helper.mCallback != null) {
            helper.mCallback.onGranted();
        }
        return true;
    }

    private static String toSystemPermission(String permission) {
        if (ACCESS_IMAGE_VIDEO.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    /**
     * Receives the outcome of a request.
     */
    public static abstract class ACallback {
        public void onGranted() {
        }
    }
}
