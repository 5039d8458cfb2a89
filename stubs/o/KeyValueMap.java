// Stand-in for a library's array-backed map (carried under this name), handing on to androidx
// collection's ArrayMap: o.ParcelFieldCodec keeps its method and class caches in it.
package o;

import androidx.collection.ArrayMap;

public final class KeyValueMap<K, V> extends ArrayMap<K, V> {
    public KeyValueMap() {
        super();
    }
}
