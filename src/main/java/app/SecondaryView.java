package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The secondary part of a bound item layout.
 */
public class SecondaryView extends LinearLayout {
    public SecondaryView(Context context) {
        super(context);
    }

    public SecondaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
