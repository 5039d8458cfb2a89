package app;

import java.util.Iterator;
import java.util.List;

/**
 * The script string value: true as a boolean when not empty, its parsed number (NaN when it is not
 * one, 0 when blank) and itself as a string. It has no keys, so keyIterator returns null.
 */
public final class StringValue implements ScriptValue {
    private final String value;

    public StringValue(String value) {
        this.value = value == null ? "" : value;
    }

    @Override // app.ScriptValue
    public final Boolean toBoolean() {
        return !this.value.isEmpty();
    }

    @Override // app.ScriptValue
    public final Iterator keyIterator() {
        return null;
    }

    @Override // app.ScriptValue
    public final String asString() {
        return this.value;
    }

    @Override // app.ScriptValue
    public final Double toNumber() {
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override // app.ScriptValue
    public final ScriptValue copy() {
        return new StringValue(this.value);
    }

    @Override // app.ScriptValue
    public final ScriptValue callFunction(String name, ScriptContext context, List arguments) {
        if ("toString".equals(name)) {
            return new StringValue(this.value);
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.value, name));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StringValue && this.value.equals(((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
