package app;

import java.util.Arrays;

/**
 * The bytes of a secret value until they are released: {@link #data} is then wiped and null, and
 * {@link #released} set.
 */
public final class SecureBuffer {
    public byte[] data;
    public boolean released;

    public SecureBuffer(byte[] data) {
        this.data = data;
    }

    /** Overwrites the bytes with zeros. */
    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** Wipes the bytes and marks the buffer released; later calls do nothing more. */
    public void release() {
        if (this.data != null) {
            wipe(this.data);
            this.data = null;
        }
        this.released = true;
    }
}
