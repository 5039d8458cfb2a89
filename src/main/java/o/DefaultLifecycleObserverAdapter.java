package o;

/**
 * Lifecycle observer adapter handed to a window-insets callback.
 */
public class DefaultLifecycleObserverAdapter {
}
