/*
 * Implements the script-level require: each call evaluates its single argument to a string, then
 * returns a cached object, a new one built by the registry's factory, or UNDEFINED.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.ScriptArgs;
import app.ScriptContext;
import app.ScriptObject;
import app.ScriptValue;

/**
 * Script "require" function that resolves names through the registry. Unknown names give
 * UNDEFINED. Only function (ScriptObject) results are cached, so later calls return the same instance.
 */
public final class RequireInstantiator extends ScriptObject {
    /**
     * Maps a name to its ScriptObject; other results, UNDEFINED included, are not stored, so their
     * factories run again on every call.
     */
    final Map cache;
    private final ApiRegistry factories;

    public RequireInstantiator(ApiRegistry factories) {
        super("require");
        this.cache = new HashMap();
        this.factories = factories;
    }

    @Override
    public final ScriptValue invoke(ScriptContext interpreter, List list) {
        ScriptArgs.checkCount("require", 1, list);
        String str = interpreter.evaluate((ScriptValue) list.get(0)).asString();
        if (this.cache.containsKey(str)) {
            return (ScriptValue) this.cache.get(str);
        }
        ApiRegistry factories = this.factories;
        ScriptValue value;
        if (factories.implementations.containsKey(str)) {
            Callable callable = (Callable) factories.implementations.get(str);
            try {
                value = (ScriptValue) callable.call();
            } catch (Exception exception) {
                // Any factory exception becomes an IllegalStateException naming the requested
                // module, without the original exception attached as cause.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(str)));
            }
        } else {
            value = ScriptValue.UNDEFINED;
        }
        if (value instanceof ScriptObject) {
            this.cache.put(str, (ScriptObject) value);
        }
        return value;
    }
}
