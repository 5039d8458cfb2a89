package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The mode section of a bound model layout.
 */
public class ModeSection extends LinearLayout {
    public ModeSection(Context context) {
        super(context);
    }

    public ModeSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
