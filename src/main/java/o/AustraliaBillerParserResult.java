package o;

/**
 * Renders bytes as encoded text: Base64, through the app's Base64Coder.
 */
public final class AustraliaBillerParserResult {
    public static String encode(byte[] input) {
        return Base64Coder.encodeToString(input);
    }
}
