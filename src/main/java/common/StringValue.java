package common;

/**
 * A string held as a value; iterating it walks its character indexes.
 */
final class StringValue {
    private final String string;

    StringValue(String string) {
        this.string = string;
    }

    static String getString(StringValue value) {
        return value.string;
    }
}
