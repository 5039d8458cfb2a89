package hr.telleza.android.crypto;

/**
 * The MAC algorithm that a key package is signed with; HmacVerifier is made for it.
 */
public enum KeyType {
    HMAC_SHA1
}
