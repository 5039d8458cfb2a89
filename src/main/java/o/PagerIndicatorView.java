package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The pager indicator view of the app's layouts: a layout that holds the page dots, as its bindings name it.
 */
public class PagerIndicatorView extends LinearLayout {
    public PagerIndicatorView(Context context) {
        super(context);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
