package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map that keeps its first entries in a list and the rest in an overflow map; once made immutable it
 * refuses changes. EntryIterator walks it.
 */
public class EntryListMap<K extends Comparable<K>, V> {
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();
    private final Map<K, V> overflow = new TreeMap<>();
    private boolean immutable;

    EntryListMap(int maxListSize, AccessMarker marker) {
    }

    static List entryList(EntryListMap map) {
        return map.entries;
    }

    static Map overflowEntries(EntryListMap map) {
        return map.overflow;
    }

    static Object removeEntryAt(EntryListMap map, int index) {
        map.checkMutable();
        return ((Map.Entry) map.entries.remove(index)).getValue();
    }

    public void makeImmutable() {
        this.immutable = true;
    }

    public boolean isImmutable() {
        return this.immutable;
    }

    public int arrayEntryCount() {
        return this.entries.size();
    }

    public Map.Entry<K, V> arrayEntryAt(int index) {
        return this.entries.get(index);
    }

    public Iterable<Map.Entry<K, V>> overflowEntries() {
        return this.overflow.entrySet();
    }

    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
