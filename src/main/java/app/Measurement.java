package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A measured value of a bound details layout.
 */
public class Measurement extends AppCompatTextView {
    public Measurement(Context context) {
        super(context);
    }

    public Measurement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
