package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The scaled area of a bound scale layout.
 */
public class ScaledLayout extends FrameLayout {
    public ScaledLayout(Context context) {
        super(context);
    }

    public ScaledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
