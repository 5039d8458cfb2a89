package o;

/**
 * Told when work is paused.
 */
public interface PauseListener {
    void onPaused();
}
