package crypto;

import java.util.Arrays;

/**
 * A byte array that can be zero-filled and dropped with wipe(), the byte counterpart of SecureChars.
 * A null array stands for a missing value.
 */
public class SecureBytes {

    public byte[] bytes;

    public SecureBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Overwrites the bytes with zeros and drops the array. */
    public void wipe() {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
            bytes = null;
        }
    }
}
