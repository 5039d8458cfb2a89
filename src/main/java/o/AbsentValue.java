/*
 * Supplies the one empty OptionalValue: isEmpty reports true and getValue throws, so callers check
 * isEmpty before reading.
 */
package o;

/**
 * The OptionalValue that holds nothing.
 */
final class AbsentValue extends OptionalValue {
    static final AbsentValue INSTANCE = new AbsentValue();

    /**
     * Private, so INSTANCE is the only AbsentValue this class makes.
     */
    private AbsentValue() {
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("OptionalValue.getValue() cannot be called on an absent value");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
