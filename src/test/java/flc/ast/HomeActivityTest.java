package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.faces.luocun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user would and switches between its two tabs. Also writes the home screen to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnIdPhotoTabAndSwitchesTabs() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView sizes = home.findViewById(R.id.rvIdPhotoList);
        TestSupport.waitFor(() -> sizes.getChildCount() == 3);
        assertTrue(sizes.isShown());
        TestSupport.writeScreen(home, "target/home.png");

        home.findViewById(R.id.tvHomeEdit).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertFalse(sizes.isShown());
        assertTrue(home.findViewById(R.id.rlPicPuzzle).isShown());

        home.findViewById(R.id.tvHomeIdPhoto).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(sizes.isShown());
        assertEquals(3, sizes.getAdapter().getItemCount());
    }
}
