/*
 * A cache key built from a map of Option to value. Equality and hash come entirely from that map.
 * updateDigest feeds each option's key bytes and value, in stored order, to that option's own
 * updater.
 */
package o;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final ArrayBackedMap<Option<?>, Object> values = new HashCachingArrayMap<>();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest md) {
        // Entry i's key is at entries[2i] and its value at entries[2i+1], so i = 1 reads slots 2
        // and 3.
        for (int index = 0; index < this.values.size(); index++) {
            // keys and values are stored interleaved
            Option<?> option = (Option<?>) this.values.entries[index << 1];
            Object value = this.values.entries[(index << 1) + 1];
            Option.DigestUpdater updater = option.updater;
            if (option.keyBytes == null) {
                // Key bytes are encoded once with CacheKey.CHARSET and cached on the Option, so
                // later digests reuse them.
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, md);
        }
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
