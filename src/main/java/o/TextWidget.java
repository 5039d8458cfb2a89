package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line of a card layout, as the card bindings name it.
 */
public class TextWidget extends AppCompatTextView {
    public TextWidget(Context context) {
        super(context);
    }

    public TextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
