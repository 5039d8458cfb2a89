package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The progress bar of a bound details screen.
 */
public class ProgressBarView extends ProgressBar {
    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
