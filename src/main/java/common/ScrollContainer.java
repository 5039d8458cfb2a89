package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling container of the app's forms; presenters look it up among a view's parents.
 */
public class ScrollContainer extends NestedScrollView {
    public ScrollContainer(Context context) {
        super(context);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls by dx, dy over durationMs; nested scrolling parents are told only when asked. */
    public final void smoothScrollBy(int dx, int dy, int durationMs, boolean withNestedScrolling) {
        if (withNestedScrolling) {
            startNestedScroll(android.view.View.SCROLL_AXIS_VERTICAL);
        }
        smoothScrollBy(dx, dy, durationMs);
    }
}
