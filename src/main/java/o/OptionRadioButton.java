package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The radio button of one option in an options list or dialog.
 */
public class OptionRadioButton extends AppCompatRadioButton {
    public OptionRadioButton(Context context) {
        super(context);
    }

    public OptionRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
