/*
 * Non-empty OptionalValue wrapping one object: getValue returns it as stored, and isEmpty is
 * always false.
 */
package o;

/**
 * An OptionalValue that holds a value.
 */
final class PresentValue extends OptionalValue {
    private final Object value;

    PresentValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
