/*
 * A size-bounded cache of SettingsSource values keyed by CacheKey. It measures each entry by its
 * own size() and reports evicted values to an optional listener. It shrinks itself according to
 * the trim level passed in, while put and remove delegate to the base cache.
 */
package o;

public final class ObservableSettingsHolder extends BoundedCache implements EntryCache {
    private EntryCache.RemovalListener removalListener;

    public ObservableSettingsHolder(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int getItemSize(Object item) {
        SettingsSource source = (SettingsSource) item;
        if (source == null) {
            // Null items fall back to the base class's own size rule.
            return super.getItemSize(null);
        }
        return source.size();
    }

    @Override
    public final void onItemEvicted(Object key, Object oldValue) {
        CacheKey cacheKey = (CacheKey) key;
        SettingsSource source = (SettingsSource) oldValue;
        EntryCache.RemovalListener listener = this.removalListener;
        // Only non-null evicted values are reported, and the key is not passed on.
        if (listener != null && source != null) {
            listener.onEntryRemoved(source);
        }
    }

    @Override
    public final void trimMemory(int level) {
        // Level 40 or above empties the cache. Levels 20 to 39, or exactly 15, trim to half the
        // max size, so a max of 100 trims to 50. Any other level leaves the cache unchanged.
        if (level >= 40) {
            clearMemory();
        } else if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public final void setRemovalListener(EntryCache.RemovalListener listener) {
        this.removalListener = listener;
    }

    @Override
    public final SettingsSource removeEntry(CacheKey key) {
        return (SettingsSource) super.remove(key);
    }

    @Override
    public final SettingsSource putEntry(CacheKey key, SettingsSource source) {
        return (SettingsSource) super.put(key, source);
    }
}
