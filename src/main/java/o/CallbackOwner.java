package o;

/**
 * A Play services client that issues calls whose answers come back through the callbacks it hands
 * out (StatusResultCallback, StatusForwardingCallback).
 */
public interface CallbackOwner {
}
