package o;

import java.util.List;

import app.ScriptContext;
import app.ScriptObject;
import app.ScriptValue;

public final class InternalPlatformInstantiator extends ScriptObject {
    // Invoking the object itself yields no value; only its members do work.
    @Override
    public final ScriptValue invoke(ScriptContext context, List list) {
        return defaultResult;
    }

    public InternalPlatformInstantiator() {
        super("internal.platform");
        // getVersion is the only member registered, so it is the only call that does work.
        properties.put("getVersion", new BoundMethod(this, "getVersion"));
    }
}
