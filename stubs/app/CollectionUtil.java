// Stand-in for Glide's Util.getSnapshot, under the name the app carried it as: a copy of a
// collection to iterate while the collection may change (entries already gone are left out).
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static <T> List<T> snapshot(Collection<T> items) {
        List<T> copy = new ArrayList<>(items.size());
        for (T item : items) {
            if (item != null) {
                copy.add(item);
            }
        }
        return copy;
    }
}
