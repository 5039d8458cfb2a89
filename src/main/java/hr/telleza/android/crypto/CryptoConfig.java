package hr.telleza.android.crypto;

/**
 * The crypto settings that the token library's error mapping (o.ErrorCodeMapper) is built with.
 */
public interface CryptoConfig {
}
