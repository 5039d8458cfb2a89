package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * One of the sections of a bound three-section layout.
 */
public class TransitionSection extends LinearLayout {
    public TransitionSection(Context context) {
        super(context);
    }

    public TransitionSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
