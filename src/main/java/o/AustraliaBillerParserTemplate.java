package o;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A secret text (a PIN, a code) kept as its characters rather than as a String, so that it can
 * be hashed or used as key material without a String copy.
 */
public final class AustraliaBillerParserTemplate {
    private final char[] chars;

    private AustraliaBillerParserTemplate(char[] chars) {
        this.chars = chars;
    }

    /** The characters of text; null reads as an empty text. */
    public static AustraliaBillerParserTemplate read(CharSequence text) {
        if (text == null) {
            return new AustraliaBillerParserTemplate(new char[0]);
        }
        char[] chars = new char[text.length()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = text.charAt(i);
        }
        return new AustraliaBillerParserTemplate(chars);
    }

    /** The settings' name for {@link #read}. */
    public static AustraliaBillerParserTemplate from(CharSequence text) {
        return read(text);
    }

    /** The UTF-8 bytes of the text. */
    public static byte[] toByteArray(AustraliaBillerParserTemplate text) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(text.chars));
        return Arrays.copyOf(encoded.array(), encoded.limit());
    }
}
