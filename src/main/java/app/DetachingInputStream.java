package app;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class DetachingInputStream extends FilterInputStream {
    public DetachingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /** Swaps in a placeholder stream instead of closing the wrapped one. */
    @Override
    public final void close() {
        // The wrapped stream is left open; later reads go to the placeholder.
        this.in = Streams.closedStream;
    }
}
