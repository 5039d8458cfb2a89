package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of named property values, in the order they were put; a PropertyWriter applies them.
 */
public final class PropertySet {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public final PropertySet put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public final Map<String, Object> values() {
        return Collections.unmodifiableMap(values);
    }
}
