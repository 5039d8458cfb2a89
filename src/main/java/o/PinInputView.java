package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A PIN field of a bound PIN layout (the current, the new or the repeated PIN).
 */
public class PinInputView extends AppCompatEditText {
    public PinInputView(Context context) {
        super(context);
    }

    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
