package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container view of the bound layouts; the bindings hold it and set its tag.
 */
public class TransitionBinding extends FrameLayout {
    public TransitionBinding(Context context) {
        super(context);
    }

    public TransitionBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
