// Stand-in for Firebase data transport's SynchronizationException (not served), under the name the app
// carried it as (o.SyncException): the store's lock could not be taken.
package o;

public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
