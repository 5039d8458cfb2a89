// Stand-in for Glide's LifecycleListener (the request manager's start/stop/destroy callbacks),
// under the name the app carried it as; app.ItemTracker passes them on to the items it tracks.
package app;

public interface StateListener {
    void onActivated();

    void onDeactivated();

    void onReleased();
}
