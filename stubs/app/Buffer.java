// Stand-in for okio's Buffer (its segments are package-private in okio): bytes kept in a circle of
// Segments from head, read from the front.
package app;

import java.io.EOFException;
import java.nio.charset.Charset;

public final class Buffer {
    public Segment head;
    public long size;

    /** Appends the bytes at the end. */
    public Buffer write(byte[] source) {
        int offset = 0;
        while (offset < source.length) {
            Segment tail = writableSegment();
            int count = Math.min(source.length - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, count);
            tail.limit += count;
            offset += count;
            size += count;
        }
        return this;
    }

    private Segment writableSegment() {
        if (head == null) {
            head = new Segment();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        if (tail.limit == Segment.SIZE) {
            Segment added = new Segment();
            added.prev = tail;
            added.next = head;
            tail.next = added;
            head.prev = added;
            tail = added;
        }
        return tail;
    }

    /** The byte at that index from the front; the buffer is not changed. */
    public byte getByte(long index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        Segment s = head;
        while (index >= s.limit - s.pos) {
            index -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[(int) (s.pos + index)];
    }

    /** Reads (and consumes) that many bytes as text of the charset. */
    public String readString(long byteCount, Charset charset) throws EOFException {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (byteCount > size) {
            throw new EOFException();
        }
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = getByte(i);
        }
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Drops that many bytes from the front. */
    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (head == null) {
                throw new EOFException();
            }
            int count = (int) Math.min(byteCount, head.limit - head.pos);
            size -= count;
            byteCount -= count;
            head.pos += count;
            if (head.pos == head.limit) {
                Segment done = head;
                if (done.next == done) {
                    head = null;
                } else {
                    head = done.next;
                    done.prev.next = done.next;
                    done.next.prev = done.prev;
                }
                done.next = null;
                done.prev = null;
            }
        }
    }
}
