package hr.telleza.android.crypto;

/** What a provisioned key may be used for (the PSKC KeyUsage values, RFC 6030). */
public enum KeyUsage {
    OTP("OTP"),
    CR("CR"),
    ENCRYPT("Encrypt"),
    INTEGRITY("Integrity"),
    VERIFY("Verify"),
    UNLOCK("Unlock"),
    DECRYPT("Decrypt"),
    KEY_WRAP("KeyWrap"),
    UNWRAP("Unwrap"),
    DERIVE("Derive"),
    GENERATE("Generate");

    private final String value;

    KeyUsage(String value) {
        this.value = value;
    }

    /** The usage named by {@code value}, or null when it names none. */
    public static KeyUsage fromValue(String value) {
        for (KeyUsage usage : values()) {
            if (usage.value.equals(value)) {
                return usage;
            }
        }
        return null;
    }
}
