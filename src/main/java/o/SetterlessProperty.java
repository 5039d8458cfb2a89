/*
 * Checked exception whose only state is the cause it wraps.
 */
package o;

public final class SetterlessProperty extends Exception {
    public SetterlessProperty(Throwable cause) {
        super(cause);
    }
}
