package o;

/**
 * An exception that carries the cause it was raised for.
 */
public class CauseException extends Exception {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
