// Stand-in for jjwt's Bytes helper, under the name the app carried it as.
package o;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[]... arrays) {
        int total = 0;
        for (byte[] array : arrays) {
            total += length(array);
        }
        byte[] out = new byte[total];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, out, offset, array.length);
                offset += array.length;
            }
        }
        return out;
    }

    /** The number of bytes needed for the given number of bits. */
    public static int byteLength(int bits) {
        return (bits + 7) / 8;
    }

    /** The first place of {@code target} in {@code source}, or -1. */
    public static int indexOf(byte[] source, byte[] target) {
        if (source == null || target == null) {
            return -1;
        }
        outer:
        for (int index = 0; index <= source.length - target.length; index++) {
            for (int at = 0; at < target.length; at++) {
                if (source[index + at] != target[at]) {
                    continue outer;
                }
            }
            return index;
        }
        return -1;
    }

    public static int length(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }
}
