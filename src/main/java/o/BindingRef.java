package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container view of the bound layouts; the bindings hold it and set its tag.
 */
public class BindingRef extends FrameLayout {
    public BindingRef(Context context) {
        super(context);
    }

    public BindingRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
