package hr.telleza.android.crypto;

/**
 * The encoding of a challenge or response value in a key container's ChallengeFormat and
 * ResponseFormat (their "Encoding" attribute).
 */
public enum ValueEncoding {
    DECIMAL("DECIMAL"),
    HEXADECIMAL("HEXADECIMAL"),
    ALPHANUMERIC("ALPHANUMERIC"),
    BASE64("BASE64"),
    BINARY("BINARY");

    private final String value;

    ValueEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /** The encoding the attribute names; an unknown name throws IllegalArgumentException. */
    public static ValueEncoding fromValue(String value) {
        for (ValueEncoding encoding : values()) {
            if (encoding.value.equals(value)) {
                return encoding;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
