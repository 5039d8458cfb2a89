/*
 * Wraps a string-keyed map of parameter values built through static factories: a shared empty
 * instance, a one-entry instance from a Pair, or a copy of another Params.
 */
package o;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

public class Params {
    /**
     * Every empty() call returns this one instance, so a subclass writing to map would change it
     * for all callers.
     */
    private static final Params EMPTY = new Params(new ArrayMap<>());
    protected final Map<String, Object> map;

    protected Params(Map<String, Object> map) {
        this.map = map;
    }

    public static Params empty() {
        return EMPTY;
    }

    public static Params of(Pair<String, Object> pair) {
        Map arrayMap = new ArrayMap<>();
        arrayMap.put((String) pair.first, pair.second);
        return new Params(arrayMap);
    }

    public static Params copyOf(Params params) {
        Map arrayMap = new ArrayMap<>();
        // Copies entry by entry, so values are shared by reference and a change inside a value
        // shows in both instances.
        for (String str : params.map.keySet()) {
            arrayMap.put(str, params.map.get(str));
        }
        return new Params(arrayMap);
    }

    public final Object get(String str) {
        return this.map.get(str);
    }

    /**
     * Returns the map's own key-set view, so removing a key through it changes this Params.
     */
    public final Set<String> keys() {
        return this.map.keySet();
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
