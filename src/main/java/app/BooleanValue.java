/*
 * Script value wrapping one boolean. It converts to Boolean, number and string, copies itself, and
 * compares by the wrapped flag. Of the method calls made on it, only toString is answered; every
 * other name is rejected.
 */
package app;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {
    private final boolean value;

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    public BooleanValue(Boolean bool) {
        // A null Boolean is treated as false, so new BooleanValue(null) equals new
        // BooleanValue(false).
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final Double toNumber() {
        boolean current = this.value;
        boolean result = false;
        if (true == current) {
            result = true;
        }
        // true maps to 1.0 and false maps to 0.0.
        return Double.valueOf(result ? 1.0d : 0.0d);
    }

    @Override
    public final ScriptValue copy() {
        return new BooleanValue(this.value);
    }

    @Override
    public final ScriptValue callFunction(String str, ScriptContext context, List list) {
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        boolean current = this.value;
        // Every other name fails; calling "foo" on true gives the message "true.foo is not a
        // function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", new Object[]{Boolean.toString(current), str}));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
