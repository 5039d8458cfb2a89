package app;

/**
 * A stored token of the mobile token's storage, wrapping its value; it bounds TOKEN_WRAPPER in
 * AsyncTokenClient.
 */
public interface TokenWrapper<T> {
}
