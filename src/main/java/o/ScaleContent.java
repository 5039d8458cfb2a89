package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The area of a bound scale layout that holds the scale.
 */
public class ScaleContent extends FrameLayout {
    public ScaleContent(Context context) {
        super(context);
    }

    public ScaleContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
