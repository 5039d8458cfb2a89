package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A hint button of the bound camera overlay.
 */
public class HintButton extends AppCompatButton {
    public HintButton(Context context) {
        super(context);
    }

    public HintButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
