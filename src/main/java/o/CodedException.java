/*
 * Checked exception that carries a cause together with an integer code in a public field.
 */
package o;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
