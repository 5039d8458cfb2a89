package app;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Text kept as characters so that it can be wiped once used; TlvEncoder writes it as UTF-8 text.
 */
public final class SecretText {
    private char[] chars;

    public SecretText(char[] chars) {
        this.chars = chars.clone();
    }

    /** True once clear() has wiped the characters. */
    public boolean isCleared() {
        return chars == null;
    }

    /** Overwrites the characters with zeros and forgets them. */
    public void clear() {
        if (chars != null) {
            Arrays.fill(chars, '\0');
            chars = null;
        }
    }

    /** The UTF-8 bytes of the text (a fresh array the caller wipes), or null once cleared. */
    public static byte[] toBytes(SecretText text) {
        if (text.chars == null) {
            return null;
        }
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(text.chars));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        if (buffer.hasArray()) {
            Arrays.fill(buffer.array(), (byte) 0);
        }
        return bytes;
    }
}
