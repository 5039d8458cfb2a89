package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The part of a bound result screen that changes between states.
 */
public class TransitioningView extends FrameLayout {
    public TransitioningView(Context context) {
        super(context);
    }

    public TransitioningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
