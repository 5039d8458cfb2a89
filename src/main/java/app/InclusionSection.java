package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The hint section of a bound three-section layout.
 */
public class InclusionSection extends LinearLayout {
    public InclusionSection(Context context) {
        super(context);
    }

    public InclusionSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
