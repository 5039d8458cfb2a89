package internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services measurement's registry of flag targets by owner key (outside code, not
 * served): each entry keeps a flag per item.
 */
final class TargetRegistry {
    private static final Map<String, Entry> ENTRIES = new HashMap<>();

    private TargetRegistry() {
    }

    static synchronized Entry lookup(String key) {
        Entry entry = ENTRIES.get(key);
        if (entry == null) {
            entry = new Entry();
            ENTRIES.put(key, entry);
        }
        return entry;
    }

    /** The flags of one owner's items. */
    static final class Entry {
        private final Map<Object, Boolean> flags = new HashMap<>();

        synchronized void apply(Boolean flag, Object item) {
            flags.put(item, flag);
        }

        synchronized void clear(Object item) {
            flags.remove(item);
        }
    }
}
