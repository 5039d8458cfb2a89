/*
 * A plain ProgressBar subclass: both constructors only pass the context, and the XML attributes
 * when inflated from a layout, to ProgressBar.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The indeterminate progress indicator of a bound layout.
 */
public class setSupportProgressBarIndeterminate extends ProgressBar {
    public setSupportProgressBarIndeterminate(Context context) {
        super(context);
    }

    public setSupportProgressBarIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
