package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds one request's decode inputs plus lazily built decoder and key lists. reset() clears them
 * so the instance can be reused.
 */
final class DecodeState<Transcode> {
    DecodeFactory.Provider factory;
    int height;
    CacheStrategy refinedType;
    CacheKey cacheKey;
    DecodeOptions options;
    int width;
    LoadContext resolver;
    boolean strict;
    ResourceRegistry registry;
    boolean cacheable;
    Map<Class<?>, ResourceTransform<?>> transformations;
    Object model;
    Class<Transcode> transcodeClass;
    Class<?> rawType;
    private boolean decodersLoaded;
    private final List<DataLoader.LoadEntry<?>> decoders = new ArrayList();
    private boolean keysLoaded;
    private final List<CacheKey> keys = new ArrayList();

    /**
     * width, height, strict, cacheable and factory are not cleared here. They keep their old
     * values until they are reassigned.
     */
    final void reset() {
        resolver = null;
        model = null;
        cacheKey = null;
        rawType = null;
        transcodeClass = null;
        options = null;
        refinedType = null;
        transformations = null;
        registry = null;
        decoders.clear();
        decodersLoaded = false;
        keys.clear();
        keysLoaded = false;
    }

    // Exact class match first, then the first registered supertype.
    final <Z> ResourceTransform<Z> getTransformation(Class<Z> cls) {
        ResourceTransform transformation = transformations.get(cls);
        if (transformation == null) {
            // If several registered supertypes match, the map's iteration order decides which one
            // is used.
            for (Map.Entry<Class<?>, ResourceTransform<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(cls)) {
                    transformation = entry.getValue();
                    break;
                }
            }
        }
        if (transformation != null) {
            return transformation;
        }
        // Throws only when strict is set and no transformations were given at all. A non-empty map
        // with no match falls back to the no-op transformation.
        if (transformations.isEmpty() && strict) {
            throw new IllegalArgumentException("Missing transformation for " + cls + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
        }
        return EmptyTransformation.instance();
    }

    /**
     * Built once per request, dropping loaders that return no entry. The flag is set before
     * building, so an exception leaves a partial list that is not rebuilt until reset.
     */
    final List<DataLoader.LoadEntry<?>> getDecoders() {
        if (!decodersLoaded) {
            decodersLoaded = true;
            decoders.clear();
            List loaders = resolver.loaderRegistry.getLoaders(model);
            int size = loaders.size();
            for (int i = 0; i < size; i++) {
                DataLoader.LoadEntry loadEntry = ((DataLoader) loaders.get(i)).buildLoadEntry(model, width, height, options);
                if (loadEntry != null) {
                    decoders.add(loadEntry);
                }
            }
        }
        return decoders;
    }

    /**
     * Collects each decoder's source key and alternate keys in first-seen order. A linear
     * contains() check removes duplicates.
     */
    final List<CacheKey> getKeys() {
        if (!keysLoaded) {
            keysLoaded = true;
            keys.clear();
            List<DataLoader.LoadEntry<?>> decoders = getDecoders();
            int size = decoders.size();
            for (int i = 0; i < size; i++) {
                DataLoader.LoadEntry<?> loadEntry = decoders.get(i);
                if (!keys.contains(loadEntry.sourceKey)) {
                    keys.add(loadEntry.sourceKey);
                }
                for (int i2 = 0; i2 < loadEntry.alternateKeys.size(); i2++) {
                    if (!keys.contains(loadEntry.alternateKeys.get(i2))) {
                        keys.add(loadEntry.alternateKeys.get(i2));
                    }
                }
            }
        }
        return keys;
    }

    final boolean isRegistered(Class<?> cls) {
        // True when loaderRegistry finds a path for cls with this request's rawType and
        // transcodeClass.
        return resolver.loaderRegistry.getPath(cls, rawType, transcodeClass) != null;
    }
}
