/*
 * A LinearLayout type with the code and XML inflation constructors, adding no behaviour beyond its
 * parent.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The footer of a bound info item.
 */
public class InfoFooterView extends LinearLayout {
    public InfoFooterView(Context context) {
        super(context);
    }

    public InfoFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
