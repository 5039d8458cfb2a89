package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The button of the bound compact promo banner.
 */
public class ElementButton extends AppCompatButton {
    public ElementButton(Context context) {
        super(context);
    }

    public ElementButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
