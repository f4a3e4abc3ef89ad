// Stand-in for the app maker's view library (not served by any registry): a plain FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout used as a container in the layouts.
 */
public class StkFrameLayout extends FrameLayout {

    public StkFrameLayout(Context context) {
        super(context);
    }

    public StkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
