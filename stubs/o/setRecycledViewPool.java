package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's OptionsBundle / MutableOptionsBundle: options kept under their keys.
 * A bundle made with the constructor can take options; one made by RemoteActionCompatParcelizer is
 * a fixed copy.
 */
public final class setRecycledViewPool {
    private final Map<String, Object> options;
    private final boolean mutable;

    public setRecycledViewPool() {
        this.options = new LinkedHashMap<>();
        this.mutable = true;
    }

    private setRecycledViewPool(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
        this.mutable = false;
    }

    /** OptionsBundle.from: a fixed copy of the given options. */
    public static setRecycledViewPool RemoteActionCompatParcelizer(setRecycledViewPool source) {
        return new setRecycledViewPool(source.options);
    }

    /** MutableOptionsBundle.insertOption: keeps the value under the key. */
    public final void MediaBrowserCompatCustomActionResultReceiver(String key, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException("options bundle is fixed");
        }
        options.put(key, value);
    }

    /** The value kept under the key, or null. */
    public final Object retrieveOption(String key) {
        return options.get(key);
    }
}
