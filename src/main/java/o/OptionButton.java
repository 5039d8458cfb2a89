/*
 * An AppCompatButton subclass with only the two constructors that code and layout inflation call;
 * it adds no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The button of a bound option row.
 */
public class OptionButton extends AppCompatButton {
    public OptionButton(Context context) {
        super(context);
    }

    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
