package o;

/**
 * Told when the app's lifecycle state changes.
 */
public interface StateObserver {
    void onStateChanged(LifecycleState state);
}
