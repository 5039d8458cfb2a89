/*
 * Exception carrying a message and an optional cause, both passed straight to BaseException.
 */
package o;

public class RecognizerException extends BaseException {

    public RecognizerException(String message) {
        super(message);
    }

    public RecognizerException(String message, Throwable cause) {
        super(message, cause);
    }

}
