package common;

import java.util.Iterator;
import java.util.List;

/**
 * A string held as a value; iterating it walks its character indexes.
 */
final class StringValue implements Value {
    private final String string;

    StringValue(String string) {
        this.string = string;
    }

    static String getString(StringValue value) {
        return value.string;
    }

    @Override
    public String asString() {
        return this.string;
    }

    /** A string is true unless it is empty. */
    @Override
    public Boolean asBoolean() {
        return Boolean.valueOf(!this.string.isEmpty());
    }

    /** Its parsed number: 0 when blank, NaN when it is not a number. */
    @Override
    public Double asDouble() {
        String text = this.string.trim();
        if (text.isEmpty()) {
            return Double.valueOf(0.0d);
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.valueOf(Double.NaN);
        }
    }

    @Override
    public Iterator keyIterator() {
        return new StringIndexIterator(this);
    }

    /** Strings do not change, so the copy is this value. */
    @Override
    public Value copy() {
        return this;
    }

    @Override
    public Value callMethod(String methodName, Scope scope, List arguments) {
        return ValueHelper.callMethod(this, new StringValue(methodName), scope, arguments);
    }
}
