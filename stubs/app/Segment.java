// Stand-in for okio's Segment (okio's own is package-private): a piece of a Buffer's bytes,
// data[pos, limit), linked with the others in a circle.
package app;

public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
    }
}
