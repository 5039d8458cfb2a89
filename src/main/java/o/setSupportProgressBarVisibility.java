package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * The checkable text of a checkbox element (the content view of its binding, o.parseReport).
 */
public class setSupportProgressBarVisibility extends CheckedTextView {
    public setSupportProgressBarVisibility(Context context) {
        super(context);
    }

    public setSupportProgressBarVisibility(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
