package app;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers: a stream that is always at its end, and closing several streams at once.
 */
public final class Streams {
    /** Reads nothing: every read is at the end of the stream. */
    public static final InputStream closedStream = new InputStream() {
        @Override
        public int read() {
            return -1;
        }
    };

    private Streams() {
    }

    /**
     * Closes each non-null stream in order; a failure to close one does not stop the others.
     */
    public static void closeAll(Closeable[] closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
