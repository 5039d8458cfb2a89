package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The area of a bound list screen that shows a detection result.
 */
public class DetectorResult extends FrameLayout {
    public DetectorResult(Context context) {
        super(context);
    }

    public DetectorResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
