package app;

/**
 * Stand-in for a token library's authenticated content encryption algorithm (outside code, not
 * served), carried under this name; app.DefaultKeyedRequest only carries it.
 */
public interface AeadCipherAlgorithm {
}
