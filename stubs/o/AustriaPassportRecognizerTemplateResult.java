// Stand-in for Okio's Buffer, under the name the app carried it as (o.AustriaPassportRecognizerTemplateResult),
// called members only: a ring of segments (head, size, the writable tail) that the app's sources and sinks
// fill and drain segment by segment. Segments come from and go back to o.BelgiumCombinedRecognizerTemplateResult.
package o;

public class AustriaPassportRecognizerTemplateResult {
    /** The first segment, or null when the buffer is empty. */
    public Segment write;
    /** The number of bytes held. */
    public long MediaBrowserCompatCustomActionResultReceiver;

    /** The tail segment, with room for at least minCapacity bytes after its limit. */
    public Segment RemoteActionCompatParcelizer(int minCapacity) {
        if (minCapacity < 1 || minCapacity > Segment.SIZE) {
            throw new IllegalArgumentException();
        }
        if (write == null) {
            write = BelgiumCombinedRecognizerTemplateResult.take();
            write.next = write;
            write.prev = write;
            return write;
        }
        Segment tail = write.prev;
        if (tail.read + minCapacity > Segment.SIZE) {
            tail = tail.push(BelgiumCombinedRecognizerTemplateResult.take());
        }
        return tail;
    }

    /** One segment of a buffer: data, the first readable byte (pos) and the first writable byte (limit). */
    public static final class Segment {
        static final int SIZE = 8192;

        /** The bytes. */
        public final byte[] MediaBrowserCompatCustomActionResultReceiver = new byte[SIZE];
        /** The next byte to read. */
        public int MediaDescriptionCompat;
        /** The first byte of free space. */
        public int read;
        Segment next;
        Segment prev;

        /** Takes this segment out of its ring; the next segment, or null when it was the only one. */
        public Segment IconCompatParcelizer() {
            Segment result = next != this ? next : null;
            prev.next = next;
            next.prev = prev;
            next = null;
            prev = null;
            return result;
        }

        /** Links segment after this one; answers segment. */
        Segment push(Segment segment) {
            segment.prev = this;
            segment.next = next;
            next.prev = segment;
            next = segment;
            return segment;
        }
    }
}
