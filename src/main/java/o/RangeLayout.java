package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The window that holds a range, as its binding names it.
 */
public class RangeLayout extends FrameLayout {
    public RangeLayout(Context context) {
        super(context);
    }

    public RangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
