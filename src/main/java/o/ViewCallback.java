package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The clickable line of a bound dialog layout.
 */
public class ViewCallback extends AppCompatTextView {
    public ViewCallback(Context context) {
        super(context);
    }

    public ViewCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
