package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The shaped frame of a bound image frame layout.
 */
public class ShapedLayout extends FrameLayout {
    public ShapedLayout(Context context) {
        super(context);
    }

    public ShapedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
