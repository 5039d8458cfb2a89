/*
 * An exception built only from a message and a cause.
 */
package o;

public final class WrappedCauseException extends CauseException {
    public WrappedCauseException(String str, Throwable th) {
        super(str, th);
    }
}
