package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The error text view of the app's layouts: a text view, as its bindings name it.
 */
public class ErrorTextView extends AppCompatTextView {
    public ErrorTextView(Context context) {
        super(context);
    }

    public ErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
