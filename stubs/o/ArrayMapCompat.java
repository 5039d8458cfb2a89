// Stand-in for androidx.collection's SimpleArrayMap (its array is package-private in the served
// library), under the name the app carried it as (o.ArrayMapCompat): keys and values side by side in
// array (key at 2i, value at 2i+1), found by a linear search.
package o;

import java.util.Objects;

class ArrayMapCompat<K, V> {
    Object[] array = new Object[0];
    private int size;

    int size() {
        return size;
    }

    boolean containsKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i << 1], key)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the entry at index; the later entries move down one place. Returns its value. */
    @SuppressWarnings("unchecked")
    V removeAt(int index) {
        V value = (V) array[(index << 1) + 1];
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return value;
    }
}
