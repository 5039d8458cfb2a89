package o;

/**
 * An encoding or decoding failure (such as a character outside the Base64 alphabet).
 */
public class setAnonymizeOwner extends RuntimeException {
    public setAnonymizeOwner(String message) {
        super(message);
    }

    public setAnonymizeOwner(String message, Throwable cause) {
        super(message, cause);
    }
}
