/*
 * A plain SwitchCompat subclass whose two constructors pass straight to the parent, including the
 * attribute-set one layout inflation uses.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The switch of a bound switch row.
 */
public class ToggleView extends SwitchCompat {
    public ToggleView(Context context) {
        super(context);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
