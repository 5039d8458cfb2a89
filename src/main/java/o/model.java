package o;

/**
 * Something told when its view is clicked; o.AutoValue_StaticSessionData_OsData (a click listener
 * under a borrowed name) forwards each click to it.
 */
public interface model {
    void onViewClick();

    /** Tells the given one of a click, as the click listener calls it. */
    static void onViewClick(model target) {
        target.onViewClick();
    }
}
