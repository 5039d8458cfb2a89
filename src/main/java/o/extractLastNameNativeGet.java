/*
 * Adds nothing to setExtractLastName and only passes a message, with or without a cause, to the
 * matching parent constructor.
 */
package o;

public class extractLastNameNativeGet extends setExtractLastName {

    public extractLastNameNativeGet(String s) {
        super(s);
    }

    public extractLastNameNativeGet(String s, Throwable throwable) {
        super(s, throwable);
    }
}
