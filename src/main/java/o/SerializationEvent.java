package o;

/**
 * An event passed to a serialization callback.
 */
public interface SerializationEvent {
}
