// Stand-in for jjwt's KeysBridge (encoded forms and descriptions of keys), under the name the app carried it as.
package o;

import java.security.Key;

public final class KeyCodec {
    private KeyCodec() {
    }

    /** The key's encoded form, or null when it has none or cannot give it. */
    public static byte[] encode(Key key) {
        try {
            return key == null ? null : key.getEncoded();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The key's encoded form; fails when it has none. */
    public static byte[] requireEncoded(Key key) {
        byte[] encoded = encode(key);
        if (ByteArrays.isEmpty(encoded)) {
            throw new KeyFormatException("Missing required encoded bytes for key [" + describe(key) + "].");
        }
        return encoded;
    }

    /** A description of the key that shows no key material. */
    public static String describe(Key key) {
        if (key == null) {
            return "null";
        }
        return key.getClass().getName() + " (algorithm " + key.getAlgorithm() + ")";
    }
}
