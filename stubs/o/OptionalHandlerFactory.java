// Stand-in for protobuf-lite's entry iterator of its small sorted map (o.SortedEntryMap), under the
// name the app carried it as: it walks the map's entries; removing goes through the map's mutability check.
package o;

import java.util.Iterator;
import java.util.Map;

final class OptionalHandlerFactory implements Iterator<Map.Entry<Comparable, Object>> {
    private final SortedEntryMap map;
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    OptionalHandlerFactory(SortedEntryMap map, SyntheticMarker marker) {
        this.map = map;
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        map.ensureMutable();
        entries.remove();
    }
}
