/*
 * Maps values to results through a size-bounded LruCache keyed by pooled CacheKey objects. A
 * lookup borrows a key from the shared KEY_POOL, queries the cache and hands the key back. Keys
 * evicted from the cache return to the same pool. Every pool access here is synchronized on
 * KEY_POOL.
 */
package o;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import java.util.Queue;

public final class EntryCache<A, B> {
    public final LruCache<CacheKey<A>, B> pool;

    public EntryCache() {
        // The default capacity is 250 in LruCache size units.
        this(250);
    }

    public EntryCache(long cacheSize) {
        this.pool = new LruCache(cacheSize) {
            @Override
            public final void onItemEvicted(Object key, Object obj) {
                // The evicted key goes back to the pool, so later lookups can reuse it instead of
                // allocating.
                CacheKey cacheKey2 = (CacheKey) key;
                synchronized (CacheKey.KEY_POOL) {
                    CacheKey.KEY_POOL.offer(cacheKey2);
                }
            }
        };
    }

    public final B get(A obj) {
        CacheKey<A> cacheKeyInternal = CacheKey.get(obj,0, 0);
        B obj2 = this.pool.get(cacheKeyInternal);
        synchronized (CacheKey.KEY_POOL) {
            // The borrowed key only serves as a probe, so it is returned as soon as the lookup
            // finishes.
            CacheKey.KEY_POOL.offer(cacheKeyInternal);
        }
        return obj2;
    }

    public static final class CacheKey<A> {
        static final Queue<CacheKey<?>> KEY_POOL = Util.createQueue(0);
        private int height;
        private A value;
        private int width;

        public static <A> CacheKey<A> get(A obj, int i, int i2) {
            CacheKey<A> keyVar;
            synchronized (KEY_POOL) {
                keyVar = (CacheKey) KEY_POOL.poll();
            }
            if (keyVar == null) {
                keyVar = new CacheKey<>();
            }
            keyVar.value = obj;
            // Every key built here gets width and height 0, whatever i and i2 are, so equality and
            // hashing depend on the value alone.
            keyVar.width = 0;
            keyVar.height = 0;
            return keyVar;
        }

        private CacheKey() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof CacheKey) {
                CacheKey cacheKey = (CacheKey) obj;
                if (this.width == cacheKey.width && this.height == cacheKey.height && this.value.equals(cacheKey.value)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // With width and height both 0, this reduces to value.hashCode().
            return (((this.width * 31) + this.height) * 31) + this.value.hashCode();
        }
    }
}
