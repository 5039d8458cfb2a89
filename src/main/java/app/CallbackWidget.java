/*
 * A text view with AppCompat behaviour that adds nothing of its own; both constructors pass
 * straight to AppCompatTextView.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable line of a bound panel.
 */
public class CallbackWidget extends AppCompatTextView {
    public CallbackWidget(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor.
     */
    public CallbackWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
