/*
 * An exception built from a message, optionally with a cause.
 */
package o;

public class GeneralException extends BaseException {
    public GeneralException(String str) {
        super(str);
    }

    public GeneralException(String str, Throwable th) {
        super(str, th);
    }
}
