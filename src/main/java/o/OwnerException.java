/*
 * Exception with a message-only and a message-plus-cause constructor, both passed unchanged to
 * BaseException.
 */
package o;

public class OwnerException extends BaseException {
    public OwnerException(String message) {
        super(message);
    }

    public OwnerException(String message, Throwable cause) {
        super(message, cause);
    }
}
