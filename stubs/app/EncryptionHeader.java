package app;

/**
 * Stand-in for a token library's header of an encrypted token (outside code, not served), carried
 * under this name; app.DefaultKeyedRequest only carries it.
 */
public interface EncryptionHeader {
}
