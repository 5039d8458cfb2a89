package core;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The logo of the bound main discounts layout.
 */
public class LogoItemView extends LinearLayout {
    public LogoItemView(Context context) {
        super(context);
    }

    public LogoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
