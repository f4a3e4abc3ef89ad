// Stand-in for the app maker's view library (not served by any registry): a plain LinearLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used as a container in the layouts.
 */
public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context) {
        super(context);
    }

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
