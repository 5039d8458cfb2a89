package o;

/**
 * Base of the scanning and document exceptions: a message and, optionally, its cause.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
