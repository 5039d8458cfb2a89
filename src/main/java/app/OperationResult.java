package app;

/**
 * The outcome of an asynchronous token storage operation of AsyncTokenClient, carrying a value
 * of type T.
 */
public interface OperationResult<T> {
}
