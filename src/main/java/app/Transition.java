package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line of a bound screen that changes with its state.
 */
public class Transition extends AppCompatTextView {
    public Transition(Context context) {
        super(context);
    }

    public Transition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
