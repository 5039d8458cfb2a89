// Stand-in for androidx's SimpleArrayMap as Glide's Options reads it (o.ArrayBackedMap; the served
// SimpleArrayMap keeps its array package-private): keys and values interleaved in one open array, in
// insertion order.
package o;

import java.util.Arrays;

public class ArrayBackedMap<K, V> {
    /** Keys at even indexes, each value right after its key. */
    public Object[] entries = new Object[8];
    private int size;

    public int size() {
        return size;
    }

    /**
     * Keys are found by a linear scan with equals, while SimpleArrayMap binary-searches a sorted
     * array of key hashes first; the results match and only the cost differs.
     */
    private int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            Object k = entries[i << 1];
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : (V) entries[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            V old = (V) entries[(index << 1) + 1];
            entries[(index << 1) + 1] = value;
            return old;
        }
        if ((size << 1) + 2 > entries.length) {
            entries = Arrays.copyOf(entries, entries.length * 2);
        }
        entries[size << 1] = key;
        entries[(size << 1) + 1] = value;
        size++;
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ArrayBackedMap can be equal here, while SimpleArrayMap also compares equal
        // to any java.util.Map that holds the same entries.
        if (!(o instanceof ArrayBackedMap)) {
            return false;
        }
        ArrayBackedMap<?, ?> other = (ArrayBackedMap<?, ?>) o;
        if (other.size != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object key = entries[i << 1];
            Object value = entries[(i << 1) + 1];
            int j = other.indexOfKey(key);
            if (j < 0) {
                return false;
            }
            Object otherValue = other.entries[(j << 1) + 1];
            if (value == null ? otherValue != null : !value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object key = entries[i << 1];
            Object value = entries[(i << 1) + 1];
            result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(entries[i << 1]).append('=').append(entries[(i << 1) + 1]);
        }
        return sb.append('}').toString();
    }
}
