/*
 * Exercises the picture editor from the home Edit tab. seed saves a 120x80 gradient picture to the
 * album; pick clicks a tool, opens SelPicActivity from the intent it started, taps the first
 * picture and builds PicEditActivity from the next started intent. The screens hand on through the
 * statics SelPicActivity.type and PicEditActivity.sImgPath, and the editor is read through
 * getMainBit, the committed picture, and mImgView, what the screen shows. tap runs the tasks
 * posted to the main looper after each click, so the effects are in place before the next
 * assertion.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.faces.luocun.R;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.SelPicActivity;

import java.io.File;

import media.MediaLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import util.BitmapUtils;
import util.PathUtil;

/**
 * Photo editing: pick a picture from the Edit tab, edit it in PicEditActivity, save it to the works grid.
 */
@RunWith(RobolectricTestRunner.class)
public class PicEditTest {

    /**
     * The seeded picture; pick compares the picked file and the editor's first picture against it.
     */
    private Bitmap src;
    /**
     * The editor's committed picture right after opening, the baseline for every later check.
     */
    private Bitmap orig;
    private PicEditActivity edit;

    @Before
    public void seed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Each pixel gets red 60 + x, green 100 + y and blue 180 - x, all within 0..255 for this
        // size, e.g. (10, 10) is rgb(70, 110, 170), so any changed pixel shows.
        src = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                src.setPixel(x, y, Color.rgb(60 + x, 100 + y, 180 - x));
            }
        }
        // PNG keeps the pixels exactly, so the picture read back from the album is sameAs src.
        BitmapUtils.saveToAlbum(src, Bitmap.CompressFormat.PNG);
    }

    /**
     * intent is null for a plain start, or the intent the editor started on save when Home must
     * show the new work.
     */
    private static HomeActivity editTab(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.findViewById(R.id.tvHomeEdit).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return home;
    }

    private void pick(HomeActivity home, int tool) {
        // Both statics start at values the tool click must replace: type must become 0 and
        // sImgPath the tapped picture's path.
        SelPicActivity.type = 1;
        PicEditActivity.sImgPath = null;
        home.findViewById(tool).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SelPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, SelPicActivity.type);
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class, next).setup().get();
        // Row 0 is the newest album picture, which is src in every test.
        TestSupport.tapRow(sel.findViewById(R.id.rvSelPicList), 0);
        next = shadowOf(sel).getNextStartedActivity();
        assertTrue(BitmapUtils.getBitmap(PicEditActivity.sImgPath).sameAs(src));
        edit = Robolectric.buildActivity(PicEditActivity.class, next).setup().get();
        // Running the looper lets the editor load its picture before getMainBit is read.
        tap(0);
        orig = edit.getMainBit();
        assertTrue(orig.sameAs(src));
    }

    private void tap(int id) {
        if (id != 0) {
            edit.findViewById(id).performClick();
        }
        // idle runs the tasks posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap shown() {
        // The picture on screen, which can be a preview not yet applied.
        return ((BitmapDrawable) edit.mImgView.getDrawable()).getBitmap();
    }

    /**
     * True when the function bar is visible and the tool panel container is hidden.
     */
    private boolean bar() {
        return edit.findViewById(R.id.llPicEditBottom).getVisibility() == View.VISIBLE
                && edit.findViewById(R.id.flFragmentContainer).getVisibility() == View.INVISIBLE;
    }

    /**
     * Applies the open tool and requires the committed picture to match the original pixel for
     * pixel.
     */
    private void applyKeeps() {
        tap(R.id.ivApply);
        assertTrue(bar());
        assertTrue(edit.getMainBit().sameAs(orig));
    }

    /** Each of the seven single-image tools opens the picker (type 0); a tapped picture opens the editor. */
    @Test
    public void pickOpensEditorFromEveryTool() {
        HomeActivity home = editTab(null);
        for (int tool : new int[]{R.id.ivPicFilter, R.id.llPicAdjust, R.id.llPicCut, R.id.llPicFilter,
                R.id.llPicRotate, R.id.rlPicRepair, R.id.rlPicBeauty}) {
            pick(home, tool);
        }
    }

    /** Black and white filter applied, saved to album and /myEditWork, then Home lists it in its works grid. */
    @Test
    public void editToolsApplyAndSaveShowsInWorks() {
        HomeActivity home = editTab(null);
        assertEquals(View.GONE, home.findViewById(R.id.rvWorks).getVisibility());
        pick(home, R.id.llPicFilter);
        tap(R.id.tvPicFilter);
        assertFalse(bar());
        TestSupport.tapRow(edit.findViewById(R.id.rvFilter), 2);
        TestSupport.waitFor(() -> shown() != orig);
        tap(R.id.ivApply);
        assertTrue(bar());
        int p = edit.getMainBit().getPixel(10, 10);
        // Equal red, green and blue mean grey; the original (10, 10) is rgb(70, 110, 170), so the
        // pixel must have changed as well as turned grey.
        assertTrue(p != orig.getPixel(10, 10) && Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        tap(R.id.ivPicEditSave);
        TestSupport.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Two album entries: the seeded picture and the saved edit.
        assertEquals(2, MediaLoader.loadMedia(edit, 1).size());
        // The save also writes exactly one PNG into myEditWork under the app's external files
        // folder.
        String[] works = new File(PathUtil.getExternalPath() + "/myEditWork").list();
        assertEquals(1, works.length);
        assertTrue(works[0].endsWith(".png"));
        // Home rebuilt from the intent the editor started lists the saved work.
        RecyclerView rv = editTab(next).findViewById(R.id.rvWorks);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** A quarter turn applied swaps the picture's width and height. */
    @Test
    public void rotateQuarterTurnSwapsSizes() {
        pick(editTab(null), R.id.llPicRotate);
        tap(R.id.tvPicRotate);
        // One quarter turn makes 120x80 into 80x120; the second turn below brings the width back
        // to 120.
        tap(R.id.tvRight90);
        tap(R.id.ivApply);
        TestSupport.waitFor(() -> edit.getMainBit() != orig);
        assertEquals(80, edit.getMainBit().getWidth());
        assertEquals(120, edit.getMainBit().getHeight());
        assertTrue(bar());
        Bitmap turned = edit.getMainBit();
        tap(R.id.tvPicRotate);
        tap(R.id.tvRight90);
        tap(R.id.ivApply);
        TestSupport.waitFor(() -> edit.getMainBit() != turned);
        assertEquals(120, edit.getMainBit().getWidth());
    }

    /** The 16:9 crop row applied cuts the picture to a 16:9 frame. */
    @Test
    public void ratioCropKeepsRatio() {
        pick(editTab(null), R.id.llPicCut);
        tap(R.id.tvPicCut);
        // Row 3 is 16:9; on 120x80 the largest such frame is 120 by 67.5, so the width allows 1
        // and the ratio 0.03, e.g. 120/67 is about 1.79 against 1.78.
        TestSupport.tapRow(edit.findViewById(R.id.rvCrop), 3);
        tap(R.id.ivApply);
        TestSupport.waitFor(() -> edit.getMainBit() != orig);
        Bitmap b = edit.getMainBit();
        assertEquals(120, b.getWidth(), 1);
        assertEquals(16 / 9f, b.getWidth() / (float) b.getHeight(), 0.03f);
        assertTrue(bar());
    }

    /** Filter 0, beauty at levels 0 and 0 and the neutral colour tune keep the pixels. */
    @Test
    public void filterZeroBeautyZeroAndNeutralTuneKeepPixels() {
        pick(editTab(null), R.id.llPicFilter);
        tap(R.id.tvPicFilter);
        TestSupport.tapRow(edit.findViewById(R.id.rvFilter), 0);
        TestSupport.waitFor(() -> shown() != orig);
        applyKeeps();
        tap(R.id.tvPicBeauty);
        SeekBar skin = edit.findViewById(R.id.sbSkin);
        // Calls the release handler without moving the bar, so beauty runs at the bars' starting
        // levels.
        shadowOf(skin).getOnSeekBarChangeListener().onStopTrackingTouch(skin);
        TestSupport.waitFor(() -> shown() != edit.getMainBit());
        applyKeeps();
        tap(R.id.tvPicAdjust);
        SeekBar sb = edit.findViewById(R.id.sbBrightness);
        // 80 moves brightness off its middle and the preview changes at once; 50 goes back to the
        // setting that must leave the pixels as they were.
        sb.setProgress(80);
        assertTrue(shown().getPixel(10, 10) != orig.getPixel(10, 10));
        sb.setProgress(50);
        applyKeeps();
    }

    /**
     * Back, or cancel, with a tool open returns to the function bar with the picture unchanged; apply
     * on the tool's next visit keeps it too.
     */
    @Test
    public void backWithToolOpenReturnsToFunctionBar() {
        pick(editTab(null), R.id.rlPicBeauty);
        tap(R.id.tvPicFilter);
        TestSupport.tapRow(edit.findViewById(R.id.rvFilter), 1);
        TestSupport.waitFor(() -> shown() != orig);
        // Back with a tool open closes only the tool.
        edit.onBackPressed();
        assertTrue(bar());
        // assertSame requires the very same bitmap object, so the filter preview replaced neither
        // the committed nor the shown picture.
        assertSame(orig, edit.getMainBit());
        assertSame(orig, shown());
        assertFalse(edit.isFinishing());
        tap(R.id.tvPicFilter);
        tap(R.id.ivApply);
        // Applying on the next visit keeps the original, so the filter chosen before back is not
        // carried over.
        assertSame(orig, edit.getMainBit());
        tap(R.id.tvPicBeauty);
        SeekBar skin = edit.findViewById(R.id.sbSkin);
        skin.setProgress(60);
        shadowOf(skin).getOnSeekBarChangeListener().onStopTrackingTouch(skin);
        TestSupport.waitFor(() -> shown() != orig);
        // Cancel drops the beauty preview; reopening and applying must not bring it back.
        tap(R.id.ivCancel);
        tap(R.id.tvPicBeauty);
        tap(R.id.ivApply);
        assertSame(orig, edit.getMainBit());
        tap(R.id.tvPicRotate);
        tap(R.id.tvLeft90);
        tap(R.id.ivCancel);
        assertTrue(bar());
        assertSame(orig, edit.getMainBit());
        tap(R.id.tvPicAdjust);
        edit.onBackPressed();
        assertTrue(bar());
        assertFalse(edit.isFinishing());
        // With the function bar showing, back closes the editor.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }

    /** Repair shows its dialog, stretches the contrast of the picture, closes the dialog and toasts. */
    @Test
    public void repairReplacesImageAndClosesDialog() {
        pick(editTab(null), R.id.rlPicRepair);
        // performClick without tap leaves the looper alone, so the dialog is seen before the
        // repair finishes.
        edit.findViewById(R.id.tvPicRepair).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TestSupport.waitFor(() -> !d.isShowing());
        Bitmap b = edit.getMainBit();
        // Red across row 0 runs from 60 at x = 0 to 179 at x = 119; stretching maps these ends to
        // 0 and 255.
        assertEquals(0, Color.red(b.getPixel(0, 0)));
        assertEquals(255, Color.red(b.getPixel(119, 0)));
        // The screen shows the committed result object itself.
        assertSame(b, shown());
        assertNotNull(TestSupport.latestToast());
    }
}
