/*
 * ScriptValue for undefined: it is false as a boolean, NaN as a number and "undefined" as text,
 * and keyIterator returns null. copy returns the shared ScriptValue.UNDEFINED instead of this
 * object. equals holds for any UndefinedValue instance. Calling any function on it throws
 * IllegalStateException, and the message names the function.
 */
package app;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {
    @Override // app.ScriptValue
    public final Boolean toBoolean() {
        return false;
    }

    @Override // app.ScriptValue
    public final Iterator keyIterator() {
        return null;
    }

    @Override // app.ScriptValue
    public final String asString() {
        return "undefined";
    }

    @Override // app.ScriptValue
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override // app.ScriptValue
    public final ScriptValue copy() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }

    @Override // app.ScriptValue
    public final ScriptValue callFunction(String str, ScriptContext context, List arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s", new Object[]{str}));
    }
}
