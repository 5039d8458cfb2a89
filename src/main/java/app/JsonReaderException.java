package app;

/**
 * A failure of JsonStreamReader: the stream did not hold what the reader expected, or could not be
 * read.
 */
public final class JsonReaderException extends Exception {
    public JsonReaderException(String message) {
        super(message);
    }

    public JsonReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
