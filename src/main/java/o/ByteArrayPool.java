/*
 * Adapter that tells an array pool how to create, measure and tag byte arrays. Each element counts
 * as one byte, so an array's length is also its size in bytes.
 */
package o;

public final class ByteArrayPool implements PoolArrayAdapter<byte[]> {
    @Override // o.PoolArrayAdapter
    public final int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override // o.PoolArrayAdapter
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override // o.PoolArrayAdapter
    public final byte[] newArray(int length) {
        return new byte[length];
    }

    @Override // o.PoolArrayAdapter
    public final int getElementSize() {
        return 1;
    }
}
