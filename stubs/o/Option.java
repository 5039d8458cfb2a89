// Stand-in for Glide's load Option as the app carried it (o.Option; the served
// com.bumptech.glide.load.Option keeps these fields private): a key, a default value and the updater
// that writes the option into a cache key's digest.
package o;

import java.security.MessageDigest;

public final class Option<T> {
    private static final DigestUpdater<Object> EMPTY_UPDATER = new DigestUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Memory-only options do not change the disk cache key.
        }
    };

    public final String key;
    public final T defaultValue;
    public final DigestUpdater<T> updater;
    /** The key's bytes, encoded once when first needed. */
    public volatile byte[] keyBytes;

    @SuppressWarnings("unchecked")
    private Option(String key, T defaultValue, DigestUpdater<T> updater) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater != null ? updater : (DigestUpdater<T>) EMPTY_UPDATER;
    }

    /** An option that only affects the memory cache. */
    public static <T> Option<T> memory(String key, T defaultValue) {
        return new Option<>(key, defaultValue, null);
    }

    /** An option that is written into the disk cache key through the updater. */
    public static <T> Option<T> disk(String key, T defaultValue, DigestUpdater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }

    /** Writes an option's key bytes and value into a digest. */
    public interface DigestUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
