package app;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services measurement's registry of request targets by key (outside code, not
 * served), carried under this name: each entry keeps the extras applied to it.
 */
final class Registry {
    private static final Map<String, Entry> ENTRIES = new HashMap<>();

    private Registry() {
    }

    static synchronized Entry lookup(String key) {
        Entry entry = ENTRIES.get(key);
        if (entry == null) {
            entry = new Entry();
            ENTRIES.put(key, entry);
        }
        return entry;
    }

    /** The extras of one target. */
    static final class Entry {
        private final Bundle extras = new Bundle();

        synchronized void apply(Bundle bundle) {
            if (bundle != null) {
                extras.putAll(bundle);
            }
        }
    }
}
