package app;

import java.util.List;

/**
 * A named function of the embedded script engine. As a value it is true, not a number, reads as
 * "function", has no keys and copies as itself; it has no functions of its own.
 */
public abstract class NamedFunction implements ScriptValue {
    protected final String name;

    protected NamedFunction(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /** Runs the function on its (unevaluated) arguments in the given scope. */
    public abstract ScriptValue call(ScriptScope scope, List arguments);

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public java.util.Iterator keyIterator() {
        return null;
    }

    @Override
    public String asString() {
        return "function";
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
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", name, function));
    }
}
