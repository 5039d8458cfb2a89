package internal;

import androidx.collection.ArrayMap;

/** Stand-in for the array map Play services carries: androidx collection's ArrayMap (served) under this name. */
public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
