// Stand-in for androidx's SimpleArrayMap as the app carried it (o.CompactArrayMap), whose callers
// read its entries straight from the flat array keysAndValues (key i at 2*i, its value at 2*i+1):
// a small map kept as that array, keys compared with equals.
package o;

import java.util.Arrays;

public class CompactArrayMap<K, V> {
    public Object[] keysAndValues = new Object[0];
    private int size;

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            Object k = keysAndValues[i << 1];
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : (V) keysAndValues[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) {
            V old = (V) keysAndValues[(index << 1) + 1];
            keysAndValues[(index << 1) + 1] = value;
            return old;
        }
        if ((size << 1) >= keysAndValues.length) {
            keysAndValues = Arrays.copyOf(keysAndValues, Math.max(8, keysAndValues.length * 2));
        }
        keysAndValues[size << 1] = key;
        keysAndValues[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : removeAt(index);
    }

    /** Removes the entry at index; the later entries move down one place. Returns its value. */
    @SuppressWarnings("unchecked")
    public V removeAt(int index) {
        V old = (V) keysAndValues[(index << 1) + 1];
        System.arraycopy(keysAndValues, (index + 1) << 1, keysAndValues, index << 1, (size - index - 1) << 1);
        size--;
        keysAndValues[size << 1] = null;
        keysAndValues[(size << 1) + 1] = null;
        return old;
    }
}
