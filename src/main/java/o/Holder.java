package o;

/**
 * Holds one value, given at construction.
 */
public class Holder {
    protected final Object value;

    protected Holder(Object value) {
        this.value = value;
    }
}
