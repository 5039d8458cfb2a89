package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The framed area of a screen layout that ScreenBinding holds.
 */
public class ShapeFormat extends FrameLayout {
    public ShapeFormat(Context context) {
        this(context, null);
    }

    public ShapeFormat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
