// Stand-in for the measurement SDK's script-engine helpers (outside code), under the name the app
// carried them as (common.ValueHelper): the methods every value answers, and the key iterator of an
// object's property map.
package common;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ValueHelper {
    private ValueHelper() {
    }

    /**
     * Calls a method every value has: toString answers the value as a string; anything else is
     * not a function of the value.
     */
    public static Value callMethod(Value target, StringValue methodName, Scope scope, List arguments) {
        String name = methodName.asString();
        if ("toString".equals(name)) {
            return new StringValue(target.asString());
        }
        throw new IllegalArgumentException(String.format("%s is not a function", name));
    }

    /** Yields the map's keys as StringValues. */
    public static Iterator keyIterator(Map map) {
        return new StringValueIterator(map.keySet().iterator());
    }
}
