package o;

import hr.telleza.android.crypto.ByteEncoder;

/**
 * Renders bytes as lower-case hex digits, two for each byte.
 */
public final class AustraliaBillerParserTemplateResult {
    public static String toHex(getBillerCode code) {
        return ByteEncoder.encode(code.data);
    }
}
