package o;

/**
 * States of the app's lifecycle: not yet seen, in the foreground, in the background.
 */
public enum LifecycleState {
    INITIALIZED,
    RESUMED,
    PAUSED
}
