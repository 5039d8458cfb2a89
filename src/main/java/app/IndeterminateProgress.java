package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The progress indicator of the bound search list.
 */
public class IndeterminateProgress extends ProgressBar {
    public IndeterminateProgress(Context context) {
        super(context);
    }

    public IndeterminateProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
