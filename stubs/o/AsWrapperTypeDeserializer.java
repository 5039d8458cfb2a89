// Stand-in for Firebase measurement's flag source (Phenotype), under the name the app carried it as:
// it keeps the flag values set on it and answers them. No Phenotype service runs here, so a flag
// that was never set fails plainly.
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AsWrapperTypeDeserializer {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        Object value = values.get(name);
        if (value == null) {
            throw new IllegalStateException("flag not set: " + name);
        }
        return value;
    }

    public long getLong(String name) {
        return ((Number) get(name)).longValue();
    }
}
