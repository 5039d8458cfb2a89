/*
 * Static helpers that copy byte ranges into new arrays. concat joins two prefixes and read
 * extracts a slice; both return null rather than throwing when a requested length does not fit its
 * buffer. An instance only holds an array in the public read field.
 */
package internal;

public final class ByteArrayHolder {
    public byte[] read;

    private ByteArrayHolder(byte[] bytes, byte b) {
        this.read = bytes;
    }

    public ByteArrayHolder(byte[] bytes) {
        this(bytes, (byte) 0);
    }

    // Joins the first offset1 bytes of buffer1 with the first offset2 bytes of buffer2; a null buffer counts as empty.
    public static byte[] concat(byte[] buffer1, int offset1, byte[] buffer2, int offset2) {
        if (buffer1 == null) {
            buffer1 = new byte[0];
            offset1 = 0;
        }
        if (buffer2 == null) {
            buffer2 = new byte[0];
            offset2 = 0;
        }
        // A length longer than its buffer yields null; e.g. a 3-byte buffer1 with offset1 4
        // returns null.
        if (offset1 <= buffer1.length && offset2 <= buffer2.length) {
            byte[] joined = new byte[offset1 + offset2];
            System.arraycopy(buffer1, 0, joined, 0, offset1);
            System.arraycopy(buffer2, 0, joined, offset1, offset2);
            return joined;
        } else {
            return null;
        }
    }

    /**
     * Copies len bytes starting at offset, e.g. source length 5, offset 2, len 3 gives bytes 2 to
     * 4. It returns null for negative arguments, a null source or a range past the end, and a
     * fresh empty array for len 0.
     */
    public static byte[] read(byte[] source, int offset, int len) {
        if (offset < 0) {
            return null;
        }
        if (len < 0) {
            return null;
        }
        if (source == null) {
            return null;
        } else if (source.length < offset + len) {
            return null;
        } else if (len == 0) {
            byte[] empty = new byte[0];
            return empty;
        } else {
            byte[] part = new byte[len];
            System.arraycopy(source, offset, part, 0, len);
            return part;
        }
    }
}
