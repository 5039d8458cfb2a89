// Stand-in for androidx's LongSparseArray as the app carried it (o.LongKeyedArray), whose callers
// reach into its sorted keys, its values, its size and its garbage flag: values map long keys,
// kept sorted; a removed value is marked DELETED and left until the next put compacts.
package o;

import java.util.Arrays;

public class LongKeyedArray<E> {
    public static final Object DELETED = new Object();

    public boolean garbage;
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int size;

    @SuppressWarnings("unchecked")
    public E get(long key, E valueIfKeyNotFound) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index < 0 || values[index] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) values[index];
    }

    public void put(long key, E value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (garbage) {
            compact();
            index = Arrays.binarySearch(keys, 0, size, key);
        }
        index = ~index;
        if (size >= keys.length) {
            int capacity = Math.max(8, keys.length * 2);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        for (int i = kept; i < size; i++) {
            values[i] = null;
        }
        size = kept;
        garbage = false;
    }
}
