package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The result area of a bound result screen.
 */
public class QuadResultView extends LinearLayout {
    public QuadResultView(Context context) {
        super(context);
    }

    public QuadResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
