package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {
    private final AtomicReference<MappingJsonFactory> cached = new AtomicReference<>();
    public final JsonFormatValue<MappingJsonFactory, List<Class<?>>> cache = new JsonFormatValue<>();

    // Reuses one lookup key instance instead of allocating a new one per call.
    public final List<Class<?>> getClasses(Class<?> first, Class<?> second, Class<?> third) {
        // getAndSet(null) gives this call sole use of the key. A concurrent caller finds null and
        // allocates its own key.
        MappingJsonFactory andSet = this.cached.getAndSet(null);
        if (andSet == null) {
            andSet = new MappingJsonFactory(first, second, third);
        } else {
            andSet.first = first;
            andSet.second = second;
            andSet.third = third;
        }
        List<Class<?>> list;
        // Lookups are serialized on the cache instance.
        synchronized (this.cache) {
            list = this.cache.get(andSet);
        }
        // The key is returned to the slot only after the lookup, so it is never mutated while in
        // use.
        this.cached.set(andSet);
        return list;
    }
}
