package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The order area of a bound panel.
 */
public class OrderWidget extends LinearLayout {
    public OrderWidget(Context context) {
        super(context);
    }

    public OrderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
