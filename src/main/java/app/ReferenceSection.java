package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The reference section of a bound model layout.
 */
public class ReferenceSection extends LinearLayout {
    public ReferenceSection(Context context) {
        super(context);
    }

    public ReferenceSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
