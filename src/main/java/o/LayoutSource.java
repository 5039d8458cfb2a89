package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The document area of a bound search list.
 */
public class LayoutSource extends FrameLayout {
    public LayoutSource(Context context) {
        super(context);
    }

    public LayoutSource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
