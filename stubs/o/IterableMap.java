// Stand-in for androidx arch core's SafeIterableMap (served, but its entry type is package-private,
// so a subclass outside its package cannot name it), under the name the app carried it as: a map
// kept as a linked list of entries in insertion order. o.HashMapCache indexes its entries.
package o;

public class IterableMap<K, V> {
    public static class Entry<K, V> {
        public final K key;
        public final V value;
        Entry<K, V> next;
        Entry<K, V> prev;

        Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    private Entry<K, V> start;
    private Entry<K, V> end;

    /** The entry of the key, or null (a walk of the list). */
    protected Entry<K, V> getEntry(K k) {
        Entry<K, V> entry = start;
        while (entry != null && !entry.key.equals(k)) {
            entry = entry.next;
        }
        return entry;
    }

    /** Appends a new entry; the caller has made sure the key is not there yet. */
    protected Entry<K, V> putEntry(K k, V v) {
        Entry<K, V> entry = new Entry<>(k, v);
        if (end == null) {
            start = entry;
        } else {
            end.next = entry;
            entry.prev = end;
        }
        end = entry;
        return entry;
    }

    /** Unlinks the key's entry and answers its value, or null when the key is not there. */
    public V remove(K k) {
        Entry<K, V> entry = getEntry(k);
        if (entry == null) {
            return null;
        }
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            start = entry.next;
        }
        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            end = entry.prev;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }
}
