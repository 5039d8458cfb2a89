/*
 * Holds a private copy of a byte string, compares and hashes it by content, and prints it as
 * lowercase hex.
 */
package o;

import java.util.Arrays;

/**
 * A byte string of the token library (attribute names and values): compared by content and
 * printed as hex.
 */
public final class ByteArrayValue {
    private final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        // Cloning keeps later changes to the caller's array out of this value; null becomes an
        // empty byte string.
        this.bytes = bytes == null ? new byte[0] : bytes.clone();
    }

    public final int length() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayValue) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.bytes.length * 2);
        for (byte b : this.bytes) {
            // Two digits per byte, high nibble first: byte -1 gives "ff", byte 10 gives "0a".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
