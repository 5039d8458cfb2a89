package o;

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

    /** The bytes, passed through the codec (decrypted with the given key data). */
    public byte[] readBytes(common.BlockCipher codec, byte[] key) throws SecureDataException {
        byte[] bytes = this.data;
        if (this.destroyed || bytes == null) {
            throw new SecureDataException("The value has been wiped");
        }
        return codec.decrypt(bytes, key);
    }
}
