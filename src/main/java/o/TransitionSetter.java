package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of a screen layout (ScreenBinding holds three of them): a vertical group of views.
 */
public class TransitionSetter extends LinearLayout {
    public TransitionSetter(Context context) {
        this(context, null);
    }

    public TransitionSetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
