/*
 * Drives the picture puzzle flow under Robolectric, from seeded album pictures through the picker
 * and puzzle screens to a saved work listed on Home. It also checks the sizes of the joined
 * original. joined fills the static PuzzleActivity.listPath before building the activity. save and
 * work then expect exactly one file in myEditWork, so each joined call deletes its file
 * afterwards. Drawn or blank is judged by the colour of a single pixel.
 */
package flc.ast;

import static android.graphics.Bitmap.CompressFormat.PNG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.faces.luocun.R;
import com.stark.jigsaw.puzzle.PuzzleUtils;

import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.BitmapUtils;
import util.PathUtil;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    /** Home -> Edit -> puzzle: pick two pictures, switch template, save; Home's works grid shows it. */
    @Test
    public void pickSeveralAndJoinInPuzzle() {
        // The permission is granted before the pictures are saved and Home is built, so the picker
        // can list them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        BitmapUtils.saveToAlbum(solid(40, 40, Color.RED), PNG);
        BitmapUtils.saveToAlbum(solid(40, 40, Color.BLUE), PNG);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        editTab(home).findViewById(R.id.rlPicPuzzle).performClick();
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class, next(home)).setup().get();
        RecyclerView grid = sel.findViewById(R.id.rvSelPicList);
        RecyclerView strip = sel.findViewById(R.id.rvSelPicShow);
        // The picker's grid fills in the background, so the test waits until both saved pictures
        // have rows.
        TestSupport.waitFor(() -> grid.getChildCount() == 2);
        // With nothing picked, confirming only shows a toast and starts no activity.
        sel.findViewById(R.id.tvSelPicConfirm).performClick();
        assertEquals(sel.getString(R.string.sel_pic_none), TestSupport.latestToast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        TestSupport.tapRow(grid, 0);
        TestSupport.tapRow(grid, 1);
        TestSupport.waitFor(() -> strip.getChildCount() == 2);
        sel.findViewById(R.id.tvSelPicConfirm).performClick();
        // The puzzle screen is built from the intent the picker started, and listPath now holds
        // the two picked paths.
        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, next(sel)).setup().get();
        assertEquals(2, PuzzleActivity.listPath.size());
        View view = puzzle.findViewById(R.id.puzzleView);
        TestSupport.waitFor(() -> drawn(BitmapUtils.viewToBitmap(view)));
        RecyclerView layouts = puzzle.findViewById(R.id.stkRvLayout);
        // The list offers one row per layout for two pictures; tapping row 1 switches templates,
        // and the view must still show a picture.
        assertEquals(PuzzleUtils.getPuzzleLayouts(2).size(), layouts.getAdapter().getItemCount());
        TestSupport.tapRow(layouts, 1);
        assertTrue(drawn(BitmapUtils.viewToBitmap(view)));
        Intent toHome = save(puzzle);
        assertTrue(drawn(BitmapFactory.decodeFile(work().getPath())));
        HomeActivity back = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        RecyclerView works = editTab(back).findViewById(R.id.rvWorks);
        assertEquals(1, works.getAdapter().getItemCount());
    }

    /** Vertical: at the first width; horizontal: at its height; a first picture over 1024 px shrinks. */
    @Test
    public void joiningRules() {
        // The arguments are the direction, then width and height pairs. In the vertical case,
        // 200x100 plus 100x100 scaled to width 200 (200x200) gives 200x300. In the horizontal
        // case, both stay at height 100, so widths 200 and 100 give 300x100. A 2048x1024 first
        // picture shrinks to 1024x512, and the square becomes 1024x1024, giving 1024x1536.
        assertEquals("200x300", joined(false, 200, 100, 100, 100));
        assertEquals("300x100", joined(true, 200, 100, 100, 100));
        assertEquals("1024x1536", joined(false, 2048, 1024, 100, 100));
    }

    /** An unreadable picture is left out of the joined original, and its puzzle piece stays empty. */
    @Test
    public void unreadablePictureIsLeftOut() {
        // The width-0 pair writes a non-picture, so only the 200x100 picture is joined.
        assertEquals("200x100", joined(false, 0, 0, 200, 100));
        // Built without an intent, the activity still uses the listPath left by joined. The
        // second, red piece shows at the three-quarter point, while the unreadable first piece
        // stays empty.
        PuzzleActivity act = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        View view = act.findViewById(R.id.puzzleView);
        TestSupport.waitFor(() -> {
            Bitmap b = BitmapUtils.viewToBitmap(view);
            return b.getPixel(b.getWidth() * 3 / 4, b.getHeight() * 3 / 4) == Color.RED;
        });
    }

    /** Width 0 writes a file that is no picture. */
    private static String joined(boolean horizontal, int... px) {
        // listPath is static and outlives each test, so it is emptied first.
        PuzzleActivity.listPath.clear();
        for (int i = 0; i < px.length; i += 2) {
            // Files are named by the pair's index into px: 0, 2, 4.
            String path = PathUtil.getExternalPath() + "/in/" + i + ".png";
            if (px[i] == 0) {
                FileIOUtils.writeFileFromString(path, "no picture");
            } else {
                BitmapUtils.save(solid(px[i], px[i + 1], Color.RED), path, PNG);
            }
            PuzzleActivity.listPath.add(path);
        }
        PuzzleActivity act = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        SubsamplingScaleImageView ori = act.findViewById(R.id.sivOri);
        // The original view decodes in the background, and a source width above 0 means it has
        // loaded.
        TestSupport.waitFor(() -> ori.getSWidth() > 0);
        int width = ori.getSWidth();
        if (horizontal) {
            act.findViewById(R.id.ivOriHorizontal).performClick();
            // Switching direction joins again, so the width changes, for example from 200 to 300.
            TestSupport.waitFor(() -> ori.getSWidth() != width);
        }
        act.findViewById(R.id.tvOri).performClick();
        save(act);
        Bitmap b = BitmapFactory.decodeFile(work().getPath());
        // Deleting the work keeps work's one-file check true for the next call.
        assertTrue(work().delete());
        return b.getWidth() + "x" + b.getHeight();
    }

    private static Intent save(Activity act) {
        act.findViewById(R.id.ivPuzzleSave).performClick();
        // The one-element array lets the lambda hand the found intent back out.
        Intent[] home = new Intent[1];
        TestSupport.waitFor(() -> (home[0] = next(act)) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        return home[0];
    }

    private static File work() {
        File[] files = new File(PathUtil.getExternalPath() + "/myEditWork").listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    private static HomeActivity editTab(HomeActivity home) {
        home.findViewById(R.id.tvHomeEdit).performClick();
        // Pending fragment transactions are run so the edit tab's views exist before the lookups.
        home.getSupportFragmentManager().executePendingTransactions();
        return home;
    }

    private static Intent next(Activity act) {
        return shadowOf(act).getNextStartedActivity();
    }

    private static boolean drawn(Bitmap b) {
        // The quarter point falls inside the first puzzle piece.
        int c = b.getPixel(b.getWidth() / 4, b.getHeight() / 4);
        return c == Color.RED || c == Color.BLUE;
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }
}
