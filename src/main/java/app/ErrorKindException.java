/*
 * A checked exception that pairs an ErrorKind with a message, and getMessage returns the message
 * given to the constructor.
 */
package app;

public final class ErrorKindException
extends Exception {
    /**
     * Public and final, so callers can branch on the kind of failure after catching.
     */
    public final ErrorKind kind;
    private final String message;

    public ErrorKindException(ErrorKind kind, String message) {
        super(message);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
