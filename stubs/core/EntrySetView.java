package core;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for the protobuf library's entry set of the small sorted map: the list entries, then the overflow ones. */
final class EntrySetView extends AbstractSet {
    private final ArraySortedMap map;

    EntrySetView(ArraySortedMap map, Object unused) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        List<Map.Entry> entries = new ArrayList<>(ArraySortedMap.entryListOf(map));
        entries.addAll(ArraySortedMap.overflowOf(map).entrySet());
        return entries.iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
