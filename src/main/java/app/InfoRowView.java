package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The row of a bound info item.
 */
public class InfoRowView extends LinearLayout {
    public InfoRowView(Context context) {
        super(context);
    }

    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
