/*
 * Adds no behaviour to AppCompatTextView; its two constructors pass the context and attributes
 * straight to it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label of a bound settings layout.
 */
public class TextLabel extends AppCompatTextView {
    public TextLabel(Context context) {
        super(context);
    }

    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
