package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The mode selector of a bound options form.
 */
public class ModeSelectorView extends LinearLayout {
    public ModeSelectorView(Context context) {
        super(context);
    }

    public ModeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
