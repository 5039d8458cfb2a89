package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A named object of the embedded script engine whose properties are script values; a property that
 * is itself an object is called as a function of it. As a value it is true, not a number, reads as
 * its name and copies as itself. Calling the object itself is up to the subclass (invoke).
 */
public abstract class ScriptObject implements ScriptValue {
    protected final String name;
    protected final Map<String, ScriptValue> properties = new HashMap<>();
    /** What calling an object that does no work of its own answers. */
    protected final ScriptValue defaultResult = ScriptValue.UNDEFINED;

    protected ScriptObject(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /** Calls the object itself with the given arguments. */
    public abstract ScriptValue invoke(ScriptContext context, List arguments);

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Iterator keyIterator() {
        return properties.keySet().iterator();
    }

    @Override
    public String asString() {
        return name;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public ScriptValue copy() {
        return this;
    }

    @Override
    public ScriptValue callFunction(String function, ScriptContext context, List arguments) {
        ScriptValue property = properties.get(function);
        if (property instanceof ScriptObject) {
            return ((ScriptObject) property).invoke(context, arguments);
        }
        if ("toString".equals(function)) {
            return new StringValue(name);
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", name, function));
    }
}
