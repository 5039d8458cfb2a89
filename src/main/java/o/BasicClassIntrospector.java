/*
 * Builds a script object named "internal.logger" that holds a "log" function plus "silent" and
 * "unmonitored" child objects, each given its own "log" function built with a different pair of
 * booleans. The log target passed in is kept here and handed out by the static getConverter
 * accessor.
 */
package o;

import java.util.List;

public final class BasicClassIntrospector extends JDKValueInstantiatorsArrayListInstantiator {
    private final LogTarget converter;

    public BasicClassIntrospector(LogTarget converter) {
        super("internal.logger");
        this.converter = converter;
        this.properties.put("log", new LogFunction(this, false, true));
        this.properties.put("silent", new SilentLogger(this, "silent"));
        ((JDKValueInstantiatorsArrayListInstantiator) this.properties.get("silent")).setProperty("log", new LogFunction(this, true, true));
        this.properties.put("unmonitored", new UnmonitoredLogger(this, "unmonitored"));
        ((JDKValueInstantiatorsArrayListInstantiator) this.properties.get("unmonitored")).setProperty("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue call(Environment environment, List<ScriptValue> list) {
        // Calling the object itself does nothing and returns the empty value.
        return ScriptValue.EMPTY;
    }

    static LogTarget getConverter(BasicClassIntrospector introspector) {
        return introspector.converter;
    }
}
