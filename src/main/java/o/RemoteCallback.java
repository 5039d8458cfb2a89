package o;

/**
 * Where a remote service answers a request.
 */
public interface RemoteCallback {
}
