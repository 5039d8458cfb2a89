package app;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A secret value (a PIN, a fixed digit) held as UTF-8 bytes in a {@link SecureBuffer}, so that it
 * can be wiped once used instead of lingering in a String.
 */
public final class SecretValue {
    /** The value of no characters (a missing PIN is sent as this). */
    public static final SecretValue EMPTY = fromChars(new char[0]);

    public final SecureBuffer buffer;

    public SecretValue(SecureBuffer buffer) {
        this.buffer = buffer;
    }

    /** The value of the given characters, encoded as UTF-8; the array itself is not kept. */
    public static SecretValue fromChars(char[] chars) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] bytes = Arrays.copyOfRange(encoded.array(), encoded.position(), encoded.limit());
        if (encoded.hasArray()) {
            SecureBuffer.wipe(encoded.array());
        }
        return new SecretValue(new SecureBuffer(bytes));
    }

    public static SecretValue valueOf(String text) {
        return fromChars(text.toCharArray());
    }

    /** A value of its own buffer holding the same bytes; fails once this value is released. */
    public SecretValue copy() {
        byte[] bytes = this.buffer.data;
        if (this.buffer.released || bytes == null) {
            throw new IllegalStateException("The value has been released");
        }
        return new SecretValue(new SecureBuffer(bytes.clone()));
    }
}
