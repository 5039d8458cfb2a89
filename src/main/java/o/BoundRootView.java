package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The icon area of a bound dialog layout.
 */
public class BoundRootView extends FrameLayout {
    public BoundRootView(Context context) {
        super(context);
    }

    public BoundRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
