/*
 * Both constructors only pass on to AppCompatButton; the (Context, AttributeSet) one is the one
 * layout inflation calls for a button declared in XML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The button of a bound button element.
 */
public class ButtonView extends AppCompatButton {
    public ButtonView(Context context) {
        super(context);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
