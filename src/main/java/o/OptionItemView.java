/*
 * A LinearLayout subclass with only the two constructors that code and layout inflation call; it
 * adds no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The root of a bound option row.
 */
public class OptionItemView extends LinearLayout {
    public OptionItemView(Context context) {
        super(context);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
