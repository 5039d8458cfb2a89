/*
 * Keeps a HashMap index of the base map's entries so key lookups go straight to the entry;
 * putIfAbsent and remove update both the index and the base structure.
 */
package o;

import java.util.HashMap;

public final class HashMapCache<K, V> extends IterableMap<K, V> {

    public final HashMap<K, IterableMap.Entry<K, V>> entries = new HashMap<>();

    protected final IterableMap.Entry<K, V> getEntry(K k) {
        return this.entries.get(k);
    }

    public final V putIfAbsent(K k, V v) {
        IterableMap.Entry entry = this.entries.get(k);
        if (entry != null) {
            // An existing entry wins and its value is returned unchanged; a stored null value
            // returns null, the same as a fresh insert.
            return (V) entry.value;
        }
        this.entries.put(k, putEntry(k, v));
        return null;
    }

    public final V remove(K k) {
        V removed = super.remove(k);
        this.entries.remove(k);
        return removed;
    }
}
