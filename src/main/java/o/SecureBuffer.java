package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The bytes of a secret value (its text as UTF-8) until they are wiped: {@link #data} is then null
 * and {@link #destroyed} set.
 */
public final class SecureBuffer {
    public byte[] data;
    public boolean destroyed;

    public SecureBuffer() {
        this.data = new byte[0];
    }

    public SecureBuffer(byte[] bytes) throws SecureDataException {
        if (bytes == null) {
            throw new SecureDataException("No bytes");
        }
        this.data = bytes.clone();
    }

    /** Overwrites the bytes with zeros. */
    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** A copy of the value's text in the given charset (its bytes as they are when none is given). */
    public byte[] readBytes(Charset charset, Object unused) throws SecureDataException {
        byte[] bytes = this.data;
        if (this.destroyed || bytes == null) {
            throw new SecureDataException("The value has been wiped");
        }
        if (charset == null || StandardCharsets.UTF_8.equals(charset)) {
            return bytes.clone();
        }
        return new String(bytes, StandardCharsets.UTF_8).getBytes(charset);
    }
}
