package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The content column of a bound options dialog.
 */
public class ContentLayoutView extends LinearLayout {
    public ContentLayoutView(Context context) {
        super(context);
    }

    public ContentLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
