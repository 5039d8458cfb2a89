/*
 * Single-method contract that exposes a value's text form as a String.
 */
package app;

public interface WeirdNumberValue {
    String getText();
}
