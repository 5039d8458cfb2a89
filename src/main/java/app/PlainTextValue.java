/*
 * A final TextValue that passes its string straight to the parent.
 */
package app;

public final class PlainTextValue extends TextValue {
    public PlainTextValue(String str) {
        super(str);
    }
}
