package o;

/**
 * Told when a task fails, with the exception it failed with.
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
