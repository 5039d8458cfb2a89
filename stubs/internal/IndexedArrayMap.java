package internal;

/** Stand-in for androidx collection's array map: write(map) puts all of another map, write(index) removes an entry. */
public class IndexedArrayMap<K, V> extends ArrayMapBase<K, V> {
    public void write(ArrayMapBase<? extends K, ? extends V> map) {
        putAll(map);
    }

    public V write(int index) {
        return removeAt(index);
    }
}
