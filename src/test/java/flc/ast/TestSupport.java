package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared test steps: waiting for background work, reading toasts, writing a screen to PNG.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (background work lands there), or fails. */
    static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time, not looper time, which idleFor moves on faster.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            // Moves the paused main looper's clock on by 100 ms, so posted and delayed tasks run;
            // the sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop still waits until the condition holds or
                // time runs out.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Text of the latest toast; utilcodex toasts carry it in a custom view. */
    static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A toast with no custom view falls back to the text the shadow recorded.
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Draws the activity's window into a PNG file. */
    static void writeScreen(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws if the window has not been laid out (width or height 0).
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps row i of the list once it is laid out. */
    static void tapRow(RecyclerView rv, int i) {
        // The holder stays null until the row is laid out.
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Builds the screen that from started last, checking that it is cls. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The intent is taken off the queue; if nothing was started it is null and this fails.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }
}
