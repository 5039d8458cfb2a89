// Stand-in for protobuf-lite's byte-array CodedInputStream, under the name the app carried it as
// (o.ArrayHasher): a window [offset, offset + length) of a byte array; update() pushes a length limit
// counted from the current position and fails plainly past the end of the window.
package o;

public final class ArrayHasher extends Hasher {
    private final byte[] buffer;
    private final boolean immutable;
    private final Object owner;
    private final int start;
    private final int end;
    private int pos;
    private int currentLimit = Integer.MAX_VALUE;

    public ArrayHasher(byte[] buffer, int offset, int length, boolean immutable, Object owner) {
        this.buffer = buffer;
        this.start = offset;
        this.pos = offset;
        this.end = offset + length;
        this.immutable = immutable;
        this.owner = owner;
    }

    @Override
    public int update(int byteLimit) {
        if (byteLimit < 0) {
            throw new ConfigurationException("negative size");
        }
        int newLimit = byteLimit + (pos - start);
        int oldLimit = currentLimit;
        if (newLimit > oldLimit || newLimit > end - start) {
            throw new ConfigurationException("truncated message");
        }
        currentLimit = newLimit;
        return oldLimit;
    }
}
