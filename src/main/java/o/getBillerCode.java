package o;

import java.util.Arrays;

/**
 * A run of bytes: the slice of a digest that AustraliaReferenceParser renders, or a byte array
 * that it hashes as it is.
 */
public final class getBillerCode {
    public final byte[] data;

    public getBillerCode(byte[] data) {
        this.data = data;
    }

    /** A copy of length bytes of input from offset on. */
    public static getBillerCode of(byte[] input, int offset, int length) {
        return new getBillerCode(Arrays.copyOfRange(input, offset, offset + length));
    }
}
