package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The height section of a bound model layout.
 */
public class HeightSection extends LinearLayout {
    public HeightSection(Context context) {
        super(context);
    }

    public HeightSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
