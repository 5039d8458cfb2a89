package core;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The logo header of the bound discounts layout.
 */
public class LogoHeaderView extends LinearLayout {
    public LogoHeaderView(Context context) {
        super(context);
    }

    public LogoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
