package o;

/**
 * Told when a task is cancelled.
 */
public interface CancellationListener {
    void onCanceled();
}
