package app;

/**
 * Writes a value of type T.
 */
public interface ValueSerializer<T> {
}
