package o;

import java.util.List;

public final class InternalPlatformInstantiator extends NamedFunction {
    // Invoking the object itself yields no value; only its members do work.
    @Override
    public final ScriptValue invoke(ScriptContext context, List list) {
        return EMPTY_VALUE;
    }

    public InternalPlatformInstantiator() {
        super("internal.platform");
        // getVersion is the only member registered, so it is the only call that does work.
        methods.put("getVersion", new BoundMethod(this, "getVersion"));
    }
}
