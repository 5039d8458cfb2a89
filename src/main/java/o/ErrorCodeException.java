package o;

/**
 * A failure reported by its error code (a negative number that names what failed).
 */
public class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        super("Error code " + code);
        this.code = code;
    }
}
