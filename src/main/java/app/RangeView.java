package app;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The range view of a range binding, as its layout names it.
 */
public class RangeView extends View {
    public RangeView(Context context) {
        super(context);
    }

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
