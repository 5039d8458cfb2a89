/*
 * Immutable holder for one string value, readable only within package o.
 */
package o;

public final class CallValue {
    final String value;

    public CallValue(String value) {
        this.value = value;
    }
}
