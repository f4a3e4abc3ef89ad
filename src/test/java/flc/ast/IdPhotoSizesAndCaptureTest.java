/*
 * Covers the ways into ID photo making from the home screen: the size tabs and the common list
 * open PhotoDetailActivity, the camera path runs through CameraActivity to IdPhotoPreviewActivity,
 * and the upload path runs through MyAlbumActivity. The camera is faked by answering its
 * started-for-result intent with a bitmap in the data extra, and refusals by calling
 * onRequestPermissionsResult with a denied result. Each test builds its own HomeActivity, and the
 * helpers read labels, check started intents and check row marks.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static android.graphics.Bitmap.*;
import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.faces.luocun.R;

import flc.ast.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaLoader;
import util.BitmapUtils;

/** ID photo sizes, taking a photo and uploading one, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoSizesAndCaptureTest {

    /**
     * Permissions granted on this application's shadow hold for every activity the test starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Tabs switch the size list; its rows and the common list open that size's detail. */
    @Test
    public void sizesTabsAndCommonListOpenDetail() {
        var home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rv = home.findViewById(R.id.rvIdPhotoList);
        click(home, R.id.tvPhotoType2);
        tapRow(rv, 1);
        assertEquals("ID card 26x32mm 358x441px 350dpi", detail(next(home, PhotoDetailActivity.class)));
        click(home, R.id.tvPhotoType3);
        tapRow(rv, 0);
        assertEquals("Civil service exam 25x35mm 295x413px 300dpi", detail(next(home, PhotoDetailActivity.class)));
        click(home, R.id.rlCommonPhoto);
        var common = next(home, CommonPhotoActivity.class);
        RecyclerView list = common.findViewById(R.id.rvIdPhotoList);
        assertEquals(8, list.getAdapter().getItemCount());
        // Row 7 may lie outside the test window, so the list scrolls to it before it is tapped.
        list.scrollToPosition(7);
        tapRow(list, 7);
        assertEquals("5 inch 89x127mm 1051x1500px 300dpi", detail(next(common, PhotoDetailActivity.class)));
    }

    /** Camera picture preview: save to album, start making, reshoot. */
    @Test
    public void takePhotoPreviewSaveReshootAndStartMaking() {
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO);
        CutPhotoActivity.sBitmap = null;
        var detail = detail();
        click(detail, R.id.rlTakePhoto);
        var camera = next(detail, CameraActivity.class);
        var cam = shadowOf(camera);
        // The camera screen's own for-result intent is answered with RESULT_OK and a 40x30 bitmap
        // under data.
        cam.receiveResult(cam.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", createBitmap(40, 30, Config.ARGB_8888)));
        var preview = next(camera, IdPhotoPreviewActivity.class);
        click(preview, R.id.ivPreviewSave);
        waitFor(() -> app.getString(R.string.save_success).equals(latestToast()));
        var album = MediaLoader.loadMedia(app, 1);
        assertEquals(1, album.size());
        // The album copy keeps the captured height of 30.
        assertEquals(30, BitmapUtils.getBitmap(album.get(0).getPath()).getHeight());
        click(preview, R.id.rlStartMake);
        started(preview, CutPhotoActivity.class);
        // Start making hands the captured 40-wide bitmap to the cutter through its static field.
        assertEquals(40, CutPhotoActivity.sBitmap.getWidth());
        click(preview, R.id.rlReshoot);
        // Reshoot finishes only the preview, so the camera screen stays open for another shot.
        assertTrue(preview.isFinishing());
        assertFalse(camera.isFinishing());
    }

    /** Album lists pictures newest first; the tapped one is checked and cut. */
    @Test
    public void uploadPicksAlbumPictureForCutting() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES);
        BitmapUtils.saveToAlbum(createBitmap(20, 20, Config.ARGB_8888), CompressFormat.PNG);
        // Saved second, so this 30x10 picture is the newest and lists first.
        BitmapUtils.saveToAlbum(createBitmap(30, 10, Config.ARGB_8888), CompressFormat.PNG);
        var detail = detail();
        click(detail, R.id.rlUploadPhoto);
        var album = next(detail, MyAlbumActivity.class);
        RecyclerView rv = album.findViewById(R.id.rvPicList);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        CutPhotoActivity.sBitmap = null;
        tapRow(rv, 0);
        started(album, CutPhotoActivity.class);
        // Width 30 shows that row 0 handed on the picture saved last.
        assertEquals(30, CutPhotoActivity.sBitmap.getWidth());
        // The check mark shows on the tapped row and not on the other.
        waitFor(() -> checked(rv, 0));
        assertFalse(checked(rv, 1));
    }

    /** Refusals start no camera and leave the album as laid out; no pictures shows the empty text. */
    @Test
    public void refusedPermissionsAndEmptyAlbum() {
        var detail = detail();
        click(detail, R.id.rlTakePhoto);
        refuse(detail);
        // After the camera refusal the only started activity is the permission request; the queue
        // is then empty.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());
        assertNull(shadowOf(detail).getNextStartedActivity());
        click(detail, R.id.rlUploadPhoto);
        var refused = next(detail, MyAlbumActivity.class);
        // This album screen is refused; the permission is granted only afterwards, for the second
        // album screen.
        refuse(refused);
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES);
        click(detail, R.id.rlUploadPhoto);
        var empty = next(detail, MyAlbumActivity.class);
        waitFor(() -> empty.findViewById(R.id.tvMyAlbumNoData).isShown());
        assertFalse(empty.findViewById(R.id.rvPicList).isShown());
        // The refused screen still shows its list and no empty text.
        assertTrue(refused.findViewById(R.id.rvPicList).isShown());
        assertFalse(refused.findViewById(R.id.tvMyAlbumNoData).isShown());
    }

    /**
     * Each call builds a fresh HomeActivity and opens the detail of size row 0.
     */
    private PhotoDetailActivity detail() {
        var home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapRow(home.findViewById(R.id.rvIdPhotoList), 0);
        return next(home, PhotoDetailActivity.class);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Takes the next started intent off the queue and checks which class it targets.
     */
    private static Intent started(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Joins the name, mm, px and dpi labels with single spaces, e.g. "ID card", "26x32mm",
     * "358x441px", "350dpi" gives "ID card 26x32mm 358x441px 350dpi"; trim drops the leading
     * space.
     */
    private static String detail(Activity d) {
        String s = "";
        for (int id : new int[]{R.id.tvPhotoName, R.id.tvPhotoMm, R.id.tvPhotoPx, R.id.tvPhotoDpi}) {
            s += " " + ((TextView) d.findViewById(id)).getText();
        }
        return s.trim();
    }

    /**
     * A row counts as checked only when it has a bound holder and its check icon is shown; a row
     * with no holder reads as unchecked.
     */
    private static boolean checked(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h != null && h.itemView.findViewById(R.id.ivSelPictureItemSel).isShown();
    }

    /**
     * Answers the last permission request with a single result of -1,
     * PackageManager.PERMISSION_DENIED, whatever was asked for.
     */
    private static void refuse(Activity a) {
        var r = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1});
    }
}
