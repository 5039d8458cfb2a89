package o;

import androidx.core.widget.NestedScrollView;

/**
 * A screen that follows the scrolling of its content; o.ScrollChangeForwarder hands it each new
 * vertical position.
 */
public interface ScrollHost {
    void onScrolled(NestedScrollView view, int scrollY);

    /** Tells the host that the view was scrolled to scrollY. */
    static void onScrolled(ScrollHost host, NestedScrollView view, int scrollY) {
        host.onScrolled(view, scrollY);
    }
}
