// Stand-in for CameraX's Quirks, under the name the app carried it as (o.ClassRegistry): holds a list
// of objects and answers the first one of a given class, or null (o.LifecycleRange asks it).
package o;

import java.util.ArrayList;
import java.util.List;

public final class ClassRegistry {
    private final List<Object> items;

    public ClassRegistry(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public <T> T get(Class<T> type) {
        for (Object item : items) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }
}
