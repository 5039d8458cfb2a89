// Stand-in for Glide's InputStreamRewinder, under the name o.ImageSource carried it as: wraps a stream in
// a buffered one marked at its start, so that it can be read again from there.
package o;

import java.io.InputStream;

public final class StreamRewinder {
    /** How far the stream may be read and still be reset to its start (5 MB). */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final RewindableInputStream bufferedStream;

    public StreamRewinder(InputStream input, DeserializationContext arrayPool) {
        this.bufferedStream = new RewindableInputStream(input);
        this.bufferedStream.mark(MARK_READ_LIMIT);
    }
}
