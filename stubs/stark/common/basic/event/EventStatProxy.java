// Stand-in for the app maker's ad and statistics service (not served by any registry): a plain
// no-op. The ad slots it would fill stay empty.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Entry point for the ad and statistics events of a screen; every call does nothing.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Would show the type 1 ad in container; does nothing.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /**
     * Would show the type 5 ad in container; does nothing.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
