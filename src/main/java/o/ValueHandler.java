package o;

/**
 * Handles values of type T.
 */
public interface ValueHandler<T> {
}
