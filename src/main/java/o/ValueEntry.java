package o;

/**
 * Holds one keyed value with a tag, timestamp, expiry, persistent flag and a mutable dirty flag.
 */
public final class ValueEntry {
    public final String key;
    public final String tag;
    public final long timestamp;
    public final long expiry;
    public final boolean persistent;
    /**
     * dirty is the only non-final field. It starts false and is package-private.
     */
    boolean dirty;

    public ValueEntry(String key, String tag, long timestamp) {
        // The short form sets persistent to false and expiry to 0.
        this(key, tag, timestamp, false, 0L);
    }

    public ValueEntry(String key, String tag, long timestamp, boolean persistent, long expiry) {
        this.key = key;
        this.tag = tag;
        this.timestamp = timestamp;
        this.dirty = false;
        this.persistent = persistent;
        this.expiry = expiry;
    }
}
