// Stand-in for the app maker's view library (not served by any registry): the slot of the type 5 ad, which stays empty.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the type 5 ad; nothing is ever put in it.
 */
public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
