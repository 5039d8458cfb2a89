package o;

import java.util.Arrays;

final class FixedLengthBytes extends ByteSource {

    private final byte[] bytes;

    @Override // o.ByteSource
    final byte[] getBytes() {
        // Returns the array passed to the constructor itself, not a copy.
        return this.bytes;
    }

    // The base keeps only the first 25 bytes; the full array is kept here.
    FixedLengthBytes(byte[] bytes) {
        // Arrays shorter than 25 are zero-padded by copyOfRange; a null array throws.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }
}
