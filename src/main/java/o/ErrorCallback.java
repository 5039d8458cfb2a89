package o;

/**
 * Receives an exception raised while scheduling work.
 */
public interface ErrorCallback {
    void onSchedule(Exception exception);
}
