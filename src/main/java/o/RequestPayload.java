package o;

/**
 * The payload of a request whose result an {@link ActivityBridge} handles for the current Activity.
 */
public interface RequestPayload {
}
