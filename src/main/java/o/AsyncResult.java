package o;

/**
 * A result of type T that an {@link ActivityBridge} operation delivers later rather than returning.
 */
public interface AsyncResult<T> {
}
