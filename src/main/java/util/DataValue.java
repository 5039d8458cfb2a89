package util;

import common.SecureValue;

/**
 * A protocol value (request XML, client id, password, nonce) carried as a wipeable secure value.
 */
public class DataValue extends SecureValue {

    public DataValue(char[] chars) {
        super(chars);
    }

    /** A value holding the characters of {@code text}, or null for null. */
    public static DataValue of(String text) {
        return text == null ? null : new DataValue(text.toCharArray());
    }
}
