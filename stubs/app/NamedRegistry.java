package app;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the JWT library's named registry (outside code, not served), carried under this name:
 * a registry with a name holding its curves in order by id.
 */
public class NamedRegistry<T extends KeyCurve> {
    private final String name;
    private final Map<String, T> values = new LinkedHashMap<>();

    public NamedRegistry(String name, Collection<T> values) {
        this.name = name;
        for (T value : values) {
            this.values.put(value.getId(), value);
        }
    }
}
