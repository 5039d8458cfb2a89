package common;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A column of the bound compact promo banner.
 */
public class ElementContainer extends LinearLayout {
    public ElementContainer(Context context) {
        super(context);
    }

    public ElementContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
