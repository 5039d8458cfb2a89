package hr.telleza.android.crypto;

/**
 * Thrown when a request cannot be written or read: an invalid value, or an I/O failure of the stream
 * (then carried as the cause).
 */
public final class RequestParseException extends Exception {

    public RequestParseException(String message) {
        super(message);
    }

    public RequestParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
