package hr.telleza.android.crypto;

/**
 * The MAC algorithm that a key package is signed with, by its PSKC algorithm name; HmacVerifier is
 * made for it.
 */
public enum KeyType {
    HMAC_SHA1("http://www.w3.org/2000/09/xmldsig#hmac-sha1");

    private final String name;

    KeyType(String name) {
        this.name = name;
    }

    /** The type of that name, or null for an algorithm the token does not know. */
    public static KeyType fromName(String name) {
        for (KeyType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
