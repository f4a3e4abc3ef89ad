/*
 * Walks the ID photo steps through real activities: a drawn picture is saved to the album, picked
 * in MyAlbumActivity, cut out in CutPhotoActivity, dressed in ProfessionalPhotoActivity and laid
 * out in CompositionPhotoActivity. The screens hand pictures on through static fields and
 * IdPhotoHolder, so setUp clears them and grants image read permission before each test. The
 * helpers chain the screens in order, and save waits until the clicked screen has started its next
 * activity.
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.TestSupport.next;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.faces.luocun.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import data.IdPhotoHolder;
import flc.ast.activity.*;
import media.MediaLoader;
import util.BitmapUtils;

/** ID photo making: cut-out, clothes, professional photo, composition. */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoMakingTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        // These statics keep their values between tests in the same process, so they are reset; -1
        // is neither of the type values the tests expect, 0 and 1.
        IdPhotoHolder.idPhotosBean = null;
        CompositionPhotoActivity.sBitmap = null;
        ProfessionalPhotoActivity.sBitmap = null;
        ProfessionalPhotoActivity.type = -1;
        // The album screen and MediaLoader both query MediaStore pictures, which needs this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitFor(() -> ((RecyclerView) home.findViewById(R.id.rvIdPhotoList)).getChildCount() == 3);
    }

    /**
     * A white 100x100 picture; with square set, i from 0 to 399 blacks out x = 40 + i % 20 and y =
     * 40 + i / 20, a 20x20 block covering 40..59 on both axes (i = 21 gives pixel 41,41). Without
     * square the picture stays one colour.
     */
    private static Bitmap photo(boolean square) {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int i = 0; square && i < 400; i++) {
            b.setPixel(40 + i % 20, 40 + i / 20, Color.BLACK);
        }
        return b;
    }

    private static void clickRow(Activity a, int rvId, int pos) {
        TestSupport.tapRow(a.findViewById(rvId), pos);
    }

    /**
     * The photo is saved just before the album opens, and the album lists newest first, so row 0
     * is that photo.
     */
    private MyAlbumActivity album(Activity from, int entry, Bitmap photo) {
        BitmapUtils.saveToAlbum(photo, Bitmap.CompressFormat.PNG);
        from.findViewById(entry).performClick();
        MyAlbumActivity album = next(from, MyAlbumActivity.class);
        clickRow(album, R.id.rvPicList, 0);
        return album;
    }

    private CutPhotoActivity cut(Bitmap photo) {
        clickRow(home, R.id.rvIdPhotoList, 0);
        PhotoDetailActivity detail = next(home, PhotoDetailActivity.class);
        // The detail screen's upload entry opens the album, and the album tap starts the cutter.
        CutPhotoActivity cut = next(album(detail, R.id.rlUploadPhoto, photo), CutPhotoActivity.class);
        // The checks begin only after the latest dialog has closed.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return cut;
    }

    private static void save(Activity a, int saveId) {
        a.findViewById(saveId).performClick();
        // peek does not take the started intent off the queue.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    private static int pixelAt(View v, int x, int y) {
        return BitmapUtils.viewToBitmap(v).getPixel(x, y);
    }

    /** Cut-out over a chosen colour, crop frame dragged, Next hands on the cropped photo. */
    @Test
    public void cutOutChangesBackgroundAndHandsCroppedPhotoOn() {
        CutPhotoActivity cut = cut(photo(true));
        View iv = cut.findViewById(R.id.imageViewTouch);
        // top lies above the centre by 35% of the shorter side, e.g. w = 400, h = 600 gives 300 -
        // 140 = 160, well outside the black block.
        int w = iv.getWidth(), h = iv.getHeight(), top = h / 2 - Math.min(w, h) * 35 / 100;
        assertEquals(Color.BLACK, pixelAt(iv, w / 2, h / 2));
        // The background colour before any row is chosen.
        assertEquals(Color.parseColor("#428EDB"), pixelAt(iv, w / 2, top));
        // Row 3 of the colour list makes the background red.
        clickRow(cut, R.id.rvBgColorList, 3);
        assertEquals(Color.RED, pixelAt(iv, w / 2, top));

        cut.findViewById(R.id.tvPhotoCut).performClick();
        View crop = cut.findViewById(R.id.cropImgView);
        TestSupport.waitFor(crop::isShown);
        // 0, 2 and 1 are MotionEvent ACTION_DOWN, ACTION_MOVE and ACTION_UP: down at (0, 0), then
        // move and up at (w/4, h/4), dragging the crop frame's top-left corner inward.
        for (int a : new int[]{0, 2, 1}) {
            crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, a > 0 ? w / 4f : 0, a > 0 ? h / 4f : 0, 0));
        }
        save(cut, R.id.ivPreviewNext);
        next(cut, ProfessionalPhotoActivity.class);
        assertEquals(0, ProfessionalPhotoActivity.type);
        Bitmap handed = ProfessionalPhotoActivity.sBitmap;
        // A quarter-width drag from the left leaves w - w/4, e.g. 400 gives 300; the height
        // shrinks the same way.
        assertEquals((int) (w - w / 4f), handed.getWidth());
        assertEquals((int) (h - h / 4f), handed.getHeight());
        // The corner pixel keeps the red background chosen before cropping.
        assertEquals(Color.RED, handed.getPixel(1, 1));
    }

    /** Error path: a uniform photo has no person; identify_error shows and the screen closes. */
    @Test
    public void uniformPhotoShowsIdentifyErrorAndCloses() {
        CutPhotoActivity cut = cut(photo(false));
        TestSupport.waitFor(cut::isFinishing);
        assertEquals(cut.getString(R.string.identify_error), TestSupport.latestToast());
    }

    /** Type 0: clothes item on and item 0 off; save hands the composed photo on. */
    @Test
    public void clothesGoOverPhotoAndSaveHandsOnToComposition() {
        CutPhotoActivity cut = cut(photo(true));
        save(cut, R.id.ivPreviewNext);
        ProfessionalPhotoActivity pro = next(cut, ProfessionalPhotoActivity.class);
        View content = pro.findViewById(R.id.rlSave);
        // The clothes-free render, kept to compare against with sameAs.
        Bitmap bare = BitmapUtils.viewToBitmap(content);
        clickRow(pro, R.id.rvManClothesList, 1);
        assertFalse(bare.sameAs(BitmapUtils.viewToBitmap(content)));
        // sameAs compares size and every pixel, so removing the clothes must restore the exact
        // bare image.
        clickRow(pro, R.id.rvManClothesList, 0);
        assertTrue(bare.sameAs(BitmapUtils.viewToBitmap(content)));
        pro.findViewById(R.id.tvWomanClothes).performClick();
        clickRow(pro, R.id.rvWomanClothesList, 2);
        save(pro, R.id.ivProfessionalPhotoSave);
        next(pro, CompositionPhotoActivity.class);
        assertFalse(bare.sameAs(CompositionPhotoActivity.sBitmap));
        // Only the photo album() saved is in the store, so this path hands the picture on without
        // adding it to the album.
        assertEquals(1, MediaLoader.loadMedia(pro, 1).size());
    }

    /** Professional photo: home entry, album type 1, clothes on, saved to the album, then Home. */
    @Test
    public void professionalEntrySavesToAlbumAndGoesHome() {
        MyAlbumActivity album = album(home, R.id.rlProfessionalPhoto, photo(true));
        ProfessionalPhotoActivity pro = next(album, ProfessionalPhotoActivity.class);
        // Coming from the home entry sets type 1, where coming from the cutter set 0.
        assertEquals(1, ProfessionalPhotoActivity.type);
        // The width label starts with the pixel width of the size this entry uses.
        assertTrue(((TextView) pro.findViewById(R.id.tvPixelW)).getText().toString().startsWith("295"));
        clickRow(pro, R.id.rvManClothesList, 1);
        save(pro, R.id.ivProfessionalPhotoSave);
        next(pro, HomeActivity.class);
        assertEquals(pro.getString(R.string.save_success), TestSupport.latestToast());
        // Two pictures now: the one album() saved and the dressed photo.
        assertEquals(2, MediaLoader.loadMedia(pro, 1).size());
    }

    /** Composition: home entry, album type 2, eight-up sheet saved to the album, then Home. */
    @Test
    public void compositionEntrySavesSheetToAlbumAndGoesHome() {
        MyAlbumActivity album = album(home, R.id.rlCompositionPhoto, photo(true));
        CompositionPhotoActivity comp = next(album, CompositionPhotoActivity.class);
        assertTrue(((TextView) comp.findViewById(R.id.tvPixelH)).getText().toString().startsWith("413"));
        comp.findViewById(R.id.rlTypeSel).performClick();
        View sheet = comp.findViewById(R.id.llType);
        // The sheet is measured only once laid out, so its size can be compared with the saved
        // file.
        TestSupport.waitFor(() -> sheet.getHeight() > 0);
        assertFalse(comp.findViewById(R.id.rlElectronic).isShown());
        save(comp, R.id.ivCompositionPhotoSave);
        next(comp, HomeActivity.class);
        // loadMedia lists newest first, so entry 0 is the saved sheet.
        Bitmap saved = BitmapUtils.getBitmap(MediaLoader.loadMedia(comp, 1).get(0).getPath());
        // The saved picture has exactly the sheet view's pixel size.
        assertEquals(sheet.getWidth(), saved.getWidth());
        assertEquals(sheet.getHeight(), saved.getHeight());
    }
}
