package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Helper class for common byte[] and {@link ByteBuffer} operations.
 */
public final class ByteUtils {
    /**
     * The {@link Charset} for the "US-ASCII" character set.
     */
    static final Charset US_ASCII = Charset.forName("US-ASCII");

    /**
     * The {@link Charset} for the "UTF-8" character set.
     */
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The {@link Charset} for the "ISO-8859-1" character set.
     */
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    public static final byte[] EMPTY_BYTES = {};
    /**
     * A {@link ByteBuffer} wrapping {@link #EMPTY_BYTES}.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    /**
     * An empty {@link Hasher} over {@link #EMPTY_BYTES}.
     */
    public static final Hasher EMPTY_HASHER;

    static {
        // reading SEED initializes Hasher first
        int seed = Hasher.SEED;
        ArrayHasher hasher = new ArrayHasher(EMPTY_BYTES, 0, 0, false, null);
        // A static initializer cannot throw a checked exception, so the failure is rethrown
        // unchecked and class loading fails.
        try {
            hasher.update(0);
        } catch (ConfigurationException e) {
            throw new IllegalArgumentException(e);
        }
        EMPTY_HASHER = hasher;
    }

    /**
     * Convert the byte[] into a string using the UTF-8 charset.
     */
    public static String toStr(byte[] arr) {
        // Malformed UTF-8 sequences become replacement characters rather than throwing.
        return new String(arr, UTF_8);
    }

    /**
     * Checks whether the byte[] is valid.
     */
    public static boolean isValid(byte[] arr) {
        return Validator.isValid(arr);
    }

    public static int hashCode(boolean value) {
        // Same values as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    /**
     * Returns a hash code for {@code long} value; compatible with
     * {@link Long#hashCode}.
     */
    public static int hashCode(long value) {
        // XORs the high and low 32 bits, so 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashCode(byte[] array) {
        int length = array.length;
        // Seeds the hash with the length, so arrays with the same bytes at different lengths
        // usually differ.
        int result = hash(length, array, 0, length);
        // Zero is mapped to 1, so this never returns 0. For example, an empty array hashes to 0
        // and becomes 1.
        if (result != 0) {
            return result;
        } else {
            return 1;
        }
    }

    static Object requireNonNull(Object object) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException();
    }

    static Object requireNonNull(Object object, String message) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(message);
    }

    /**
     * Polynomial hash with multiplier 31, using signed bytes. Seed 2 over bytes {1, 2} gives
     * 31*2+1 = 63, then 31*63+2 = 1955.
     */
    static int hash(int seed, byte[] data, int offset, int length) {
        int result = seed;
        for (int i = 0; i < length; ++i) {
            result = 31 * result + data[i];
        }
        return result;
    }
}
