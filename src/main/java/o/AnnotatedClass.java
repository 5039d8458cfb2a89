package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Live entry-set view of a SortedEntryMap. Lookups, removals and additions go straight to the map,
 * and iteration is handed to OptionalHandlerFactory over the same map.
 */
final class AnnotatedClass extends AbstractSet<Map.Entry<Comparable, Object>> {
    final SortedEntryMap map;

    AnnotatedClass(SortedEntryMap owner, SyntheticMarker marker) {
        this.map = owner;
    }

    @Override
    public final boolean add(Map.Entry<Comparable, Object> entry) {
        // A mapping that is already present with an equal value is not written again, so re-adding
        // an identical entry returns false and leaves the map unchanged.
        if (contains(entry)) {
            return false;
        }
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not a Map.Entry throws ClassCastException here.
        Map.Entry entry = (Map.Entry) obj;
        Object stored = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return stored == value || (stored != null && stored.equals(value));
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when its stored value matches, so an entry carrying a different
        // value leaves the map untouched.
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Iterator<Map.Entry<Comparable, Object>> iterator() {
        return new OptionalHandlerFactory(this.map, null);
    }
}
