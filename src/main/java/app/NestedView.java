package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling content of a bound frame layout.
 */
public class NestedView extends NestedScrollView {
    public NestedView(Context context) {
        super(context);
    }

    public NestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
