package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers kept for requests, by scope and request key; an entry is stale once its expiry time has
 * passed.
 */
public final class ResponseCache {
    /** One kept answer and the time (clock millis) after which it is stale. */
    public static final class Entry {
        public final Object value;
        public final long expiresAt;

        public Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }

        public boolean isStale(long now) {
            return now >= expiresAt;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    /** The entry kept for the key in the scope, or null. */
    public synchronized Entry lookup(String scope, String key) {
        return entries.get(scope + '\u0000' + key);
    }

    public synchronized void put(String scope, String key, Entry entry) {
        entries.put(scope + '\u0000' + key, entry);
    }
}
