package o;

/**
 * Thrown when a value cannot be encoded; the failure that caused it is kept as the cause.
 */
public class EncodingException extends RuntimeException {
    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
