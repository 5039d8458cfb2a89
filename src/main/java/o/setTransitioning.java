package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line of a bound layout (a title, a footer text, a label).
 */
public class setTransitioning extends AppCompatTextView {
    public setTransitioning(Context context) {
        super(context);
    }

    public setTransitioning(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
