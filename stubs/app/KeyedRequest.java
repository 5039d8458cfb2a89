package app;

/**
 * Stand-in for a token library's key request of an encrypted token (outside code, not served),
 * carried under this name: the token's header and its content encryption algorithm.
 */
public interface KeyedRequest<T> {
    EncryptionHeader getHeader();

    AeadCipherAlgorithm getEncryptionAlgorithm();
}
