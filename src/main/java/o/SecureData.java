/*
 * Wraps a SecureBuffer so that a secret can be measured, compared, hashed and turned back into
 * text. The constructor refuses a missing or wiped buffer. After a later wipe, length throws,
 * toString returns null, and equals and hashCode work on the null array.
 */
package o;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A secret value held in a {@link SecureBuffer}; two values are equal when their bytes are. */
public final class SecureData {
    public final SecureBuffer buffer;

    public SecureData(SecureBuffer buffer) throws SecureDataException {
        if (buffer == null || buffer.destroyed) {
            throw new SecureDataException("No value");
        }
        this.buffer = buffer;
    }

    public static SecureData fromString(String text) {
        try {
            return new SecureData(new SecureBuffer(text.getBytes(StandardCharsets.UTF_8)));
        } catch (SecureDataException e) {
            // The wrapped exception cannot occur here, because the buffer is new and getBytes
            // never returns null.
            throw new IllegalStateException(e);
        }
    }

    /** The number of bytes the value holds. */
    public int length() throws SecureDataException {
        if (buffer.destroyed || buffer.data == null) {
            throw new SecureDataException("The value has been wiped");
        }
        return buffer.data.length;
    }

    @Override
    public String toString() {
        return buffer.data == null ? null : new String(buffer.data, StandardCharsets.UTF_8);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(buffer.data);
    }

    @Override
    public boolean equals(Object obj) {
        // Uses the same array contents as hashCode, so the two agree; two wiped values (null data)
        // are equal, each with hash 0.
        return obj instanceof SecureData && Arrays.equals(buffer.data, ((SecureData) obj).buffer.data);
    }
}
