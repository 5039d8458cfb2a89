package o;

/**
 * Raised when a lock cannot be acquired; keeps what stopped it as the cause.
 */
public class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
