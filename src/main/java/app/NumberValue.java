package app;

import java.util.Iterator;
import java.util.List;

/**
 * A number of the embedded script engine: true unless it is 0 or NaN, read as a string without a
 * trailing ".0" when it is whole, and itself as a number. It has no keys.
 */
public final class NumberValue implements ScriptValue {
    private final double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.NaN : value.doubleValue();
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(!Double.isNaN(this.value) && this.value != 0.0d);
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final String asString() {
        double current = this.value;
        if (Double.isNaN(current)) {
            return "NaN";
        }
        if (Double.isInfinite(current)) {
            return current > 0.0d ? "Infinity" : "-Infinity";
        }
        if (current == Math.rint(current) && Math.abs(current) < 1.0e21d) {
            return Long.toString((long) current);
        }
        return Double.toString(current);
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(this.value);
    }

    @Override
    public final ScriptValue copy() {
        return new NumberValue(Double.valueOf(this.value));
    }

    @Override
    public final ScriptValue callFunction(String str, ScriptContext context, List list) {
        if ("toString".equals(str)) {
            return new StringValue(asString());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), str));
    }
}
