// Stand-in for Glide's RecyclableBufferedInputStream, under the name o.ImageSource carried it as: a
// buffered stream whose buffer and mark limit can be read and set, so that a reader can go back to the
// mark after reading headers.
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Buffers bytes from the wrapped stream so that reset() can return to the last mark(). Once reads
 * pass the buffer's end, fill() starts over at 0 when there is no mark, shifts the marked bytes to
 * the front when the mark is past 0, grows the buffer up to markLimit, or drops the mark once the
 * buffer holds markLimit bytes, after which reset() throws.
 */
public final class RewindableInputStream extends FilterInputStream {
    public volatile byte[] buffer;
    public int markLimit;
    private int count;
    private int pos;
    private int markPos = -1;

    public RewindableInputStream(InputStream in) {
        super(in);
        this.buffer = new byte[64 * 1024];
    }

    @Override
    public synchronized int available() throws IOException {
        return (count - pos) + in.available();
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = readLimit;
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /** Reads more bytes into the buffer, shifting or growing it so that the mark stays in it. */
    private int fill() throws IOException {
        if (markPos < 0) {
            pos = 0;
        } else if (pos >= buffer.length) {
            if (markPos > 0) {
                int kept = pos - markPos;
                System.arraycopy(buffer, markPos, buffer, 0, kept);
                pos = kept;
                markPos = 0;
            } else if (buffer.length >= markLimit) {
                markPos = -1;
                pos = 0;
            } else {
                byte[] grown = new byte[Math.min(pos * 2, markLimit)];
                System.arraycopy(buffer, 0, grown, 0, pos);
                buffer = grown;
            }
        }
        count = pos;
        int read = in.read(buffer, pos, buffer.length - pos);
        if (read > 0) {
            count = pos + read;
        }
        return read;
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos >= count && fill() == -1) {
            return -1;
        }
        if (pos >= count) {
            return -1;
        }
        return buffer[pos++] & 0xFF;
    }

    @Override
    public synchronized int read(byte[] out, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        int total = 0;
        while (total < length) {
            if (pos >= count) {
                if (fill() == -1 || pos >= count) {
                    return total == 0 ? -1 : total;
                }
            }
            int copy = Math.min(count - pos, length - total);
            System.arraycopy(buffer, pos, out, offset + total, copy);
            pos += copy;
            total += copy;
            if (in.available() == 0 && pos >= count) {
                break;
            }
        }
        return total;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPos == -1) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount <= 0) {
            return 0;
        }
        long skipped = 0;
        while (skipped < byteCount) {
            if (read() == -1) {
                break;
            }
            skipped++;
        }
        return skipped;
    }
}
