package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The formatted text view of the app's layouts: a text view, as its bindings name it.
 */
public class FormattedTextView extends AppCompatTextView {
    public FormattedTextView(Context context) {
        super(context);
    }

    public FormattedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
