/*
 * Interface that adds no members of its own to ValueCallbacks.Listener.
 */
package o;

public interface ValueProvider extends ValueCallbacks.Listener {
}
