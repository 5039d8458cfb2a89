package core;

import java.util.Arrays;

import common.BlockCipher;

/**
 * A token parameter held as raw bytes (a number in big-endian order, or text), read back as a
 * number, a flag or encoded bytes.
 */
public final class ParamValue {
    private final byte[] data;

    public ParamValue(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    /**
     * The bytes as a big-endian number; only the last four bytes count, so 0xFFFFFFFF is -1.
     */
    public int asInt() {
        int result = 0;
        for (byte b : data) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    /**
     * True when any byte is non-zero.
     */
    public boolean asBoolean() {
        for (byte b : data) {
            if (b != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bytes passed through cipher with the given parameter data; the held bytes stay as they are.
     */
    public byte[] encode(BlockCipher cipher, byte[] params) {
        return cipher.encrypt(Arrays.copyOf(data, data.length), params);
    }
}
