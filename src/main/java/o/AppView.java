/*
 * A plain button subclass whose two constructors pass straight to the AppCompat button, for
 * creation in code and from layouts.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of a bound session layout.
 */
public class AppView extends AppCompatButton {
    public AppView(Context context) {
        super(context);
    }

    public AppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
