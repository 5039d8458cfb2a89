/*
 * Unchecked exception carrying a message and, optionally, its underlying cause.
 */
package core;

public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
