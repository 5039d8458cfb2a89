package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The root frame of a bound reports layout.
 */
public class FrameHolder extends FrameLayout {
    public FrameHolder(Context context) {
        super(context);
    }

    public FrameHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
