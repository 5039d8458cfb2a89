package common;

/**
 * Base of the components that carry one string value.
 */
public abstract class StringComponentBase {
    private final String value;

    protected StringComponentBase(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
