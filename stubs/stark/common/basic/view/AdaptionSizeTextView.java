// Stand-in for the app maker's view library (not served by any registry): a plain TextView.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the size labels of the ID photo rows.
 */
public class AdaptionSizeTextView extends AppCompatTextView {

    public AdaptionSizeTextView(Context context) {
        super(context);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
