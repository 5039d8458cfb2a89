/*
 * Exception carrying a message and an optional cause, both passed straight to BaseException.
 */
package o;

public class DocumentDataMatchException extends BaseException {
    public DocumentDataMatchException(String message) {
        super(message);
    }

    public DocumentDataMatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
