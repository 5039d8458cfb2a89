// Stand-in for the Firebase components runtime, under the name the app carried it as
// (o.ComponentRegistry): the components registered on an app, found by their class (get, find: the
// registered instance of that class, or null). No Firebase app registers anything here, so a
// registry holds only what is put into it.
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T> T find(Class<T> type) {
        return get(type);
    }
}
