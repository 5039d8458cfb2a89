package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A line of a bound panel that changes with its state.
 */
public class TransitionWidget extends AppCompatTextView {
    public TransitionWidget(Context context) {
        super(context);
    }

    public TransitionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
