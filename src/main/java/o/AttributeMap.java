/*
 * Mutable Attributes backed by an android.util.ArrayMap, created either empty or as a key-by-key
 * copy of another Attributes.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;

public final class AttributeMap extends Attributes {
    private AttributeMap(Map<String, Object> map) {
        super(map);
    }

    public static AttributeMap create() {
        return new AttributeMap(new ArrayMap());
    }

    public final void put(String key, Object value) {
        this.values.put(key, value);
    }

    public final void putAll(Attributes other) {
        // If either backing map is null, nothing is copied and no exception is thrown.
        if (!(this.values == null || other.values == null)) {
            this.values.putAll(other.values);
        }
    }

    public static AttributeMap copyOf(Attributes other) {
        // A new ArrayMap is filled by reading every key the source reports, instead of reusing the
        // source's map.
        ArrayMap arrayMap = new ArrayMap();
        for (String key : other.keys()) {
            arrayMap.put(key, other.get(key));
        }
        return new AttributeMap(arrayMap);
    }
}
