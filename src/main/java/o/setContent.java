package o;

/**
 * Something that follows the vertical scroll of a scroll view (o._appendSourceDesc);
 * o.AutoValue_CrashlyticsReport_Session_OperatingSystemBuilder (a scroll listener under a borrowed name) passes it the view and the new y.
 */
public interface setContent {
    void onScrollChanged(_appendSourceDesc view, int y);

    /** Tells the given one of the new scroll position, as the scroll listener calls it. */
    static void onScrollChanged(setContent target, _appendSourceDesc view, int y) {
        target.onScrollChanged(view, y);
    }
}
