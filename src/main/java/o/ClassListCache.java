/*
 * Looks up class lists in a shared ArrayMap using a reusable MultiClassKey; the public map is
 * filled elsewhere, and a lookup that finds nothing returns null.
 */
package o;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {
    private final AtomicReference<MultiClassKey> cached = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    // Reuses one lookup key instance instead of allocating a new one per call.
    public final List<Class<?>> getClasses(Class<?> first, Class<?> second, Class<?> third) {
        // Taking the key out leaves null behind, so a concurrent caller builds its own key instead
        // of changing the one in use; the key is put back after the lookup.
        MultiClassKey andSet = this.cached.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(first, second, third);
        } else {
            andSet.set(first, second, third);
        }
        List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(andSet);
        }
        this.cached.set(andSet);
        return list;
    }
}
