/*
 * Drives HomeActivity through its tab buttons: the ID photo size list must show three rows at
 * start, hide when Edit is chosen and return when ID photo is chosen again. The activity is then
 * recreated with Edit chosen, and the test checks that the restored fragments are not doubled,
 * that the tab colours still mark Edit, and that the tabs still switch the restored views.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.faces.luocun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.fragment.EditFragment;
import flc.ast.fragment.IdPhotoFragment;

/**
 * Starts the app as a user would, switches between its two tabs and recreates the screen. Also
 * writes the home screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnIdPhotoTabAndSwitchesTabs() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the lookups.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        RecyclerView sizes = home.findViewById(R.id.rvIdPhotoList);
        // The rows may be filled after setup, so the test waits for three child views before it
        // asserts or writes the screen image.
        TestSupport.waitFor(() -> sizes.getChildCount() == 3);
        assertTrue(sizes.isShown());
        TestSupport.writeScreen(home, "target/home.png");

        home.findViewById(R.id.tvHomeEdit).performClick();
        // The click only queues the fragment switch; flushing it here lets the visibility checks
        // see the new tab.
        home.getSupportFragmentManager().executePendingTransactions();
        assertFalse(sizes.isShown());
        assertTrue(home.findViewById(R.id.rlPicPuzzle).isShown());

        home.findViewById(R.id.tvHomeIdPhoto).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(sizes.isShown());
        assertEquals(3, sizes.getAdapter().getItemCount());

        // Recreated (e.g. rotated) with the Edit tab chosen: one fragment of each kind, Edit highlighted,
        // tabs switch them.
        home.findViewById(R.id.tvHomeEdit).performClick();
        // recreate() rebuilds the activity from its saved state, so home now names a new instance
        // and every view is looked up again.
        home = controller.recreate().get();
        home.getSupportFragmentManager().executePendingTransactions();
        // Counting each fragment type shows that restoring did not add a second copy beside the
        // one the fragment manager brought back.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IdPhotoFragment).count());
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditFragment).count());
        RecyclerView restored = home.findViewById(R.id.rvIdPhotoList);
        assertFalse(restored.isShown());
        TextView edit = home.findViewById(R.id.tvHomeEdit);
        TextView idPhoto = home.findViewById(R.id.tvHomeIdPhoto);
        // Edit keeps the highlight colour after recreation, and the ID photo tab keeps the plain
        // one.
        assertEquals(Color.parseColor("#5AD9FF"), edit.getCurrentTextColor());
        assertEquals(Color.parseColor("#868484"), idPhoto.getCurrentTextColor());
        idPhoto.performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(restored.isShown());
        assertFalse(home.findViewById(R.id.rlPicPuzzle).isShown());
    }
}
