package o;

/**
 * A response still awaited; it can be failed with an exception.
 */
public interface PendingResponse {
    /** Fails the response; false when it was already completed. */
    boolean trySetException(Exception exception);
}
