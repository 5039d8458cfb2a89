package o;

/**
 * Unchecked, so callers need not declare it; a cause can be attached.
 */
public final class ProcessingException extends RuntimeException {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Exception cause) {
        super(message, cause);
    }

    /** With the error code of the step that failed. */
    public ProcessingException(int code, String message, Exception cause) {
        super(message, cause);
        this.code = code;
    }

    public int code;
}
