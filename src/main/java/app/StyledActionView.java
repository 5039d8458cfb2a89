package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * An action button of a bound card or wallet layout.
 */
public class StyledActionView extends AppCompatButton {
    public StyledActionView(Context context) {
        super(context);
    }

    public StyledActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
