package o;

/**
 * Tells camera filters apart: two filters with the same id choose the same cameras.
 */
public final class FilterId {
    private final Object value;

    private FilterId(Object value) {
        this.value = value;
    }

    public static FilterId create(Object value) {
        return new FilterId(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilterId && ((FilterId) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
