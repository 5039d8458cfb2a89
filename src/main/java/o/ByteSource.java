package o;

import java.util.Arrays;

/**
 * A block of bytes (a certificate) that subclasses supply through getBytes(). Two sources are
 * equal when their bytes are; the hash comes from the bytes given to the constructor.
 */
abstract class ByteSource {
    private final int hash;

    ByteSource(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteSource)) {
            return false;
        }
        ByteSource source = (ByteSource) other;
        return source.hashCode() == hashCode() && Arrays.equals(source.getBytes(), getBytes());
    }
}
