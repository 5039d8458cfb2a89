package internal;

import androidx.collection.SimpleArrayMap;

/** Stand-in for androidx collection's simple array map, under the name its callers use. */
public class ArrayMapBase<K, V> extends SimpleArrayMap<K, V> {
}
