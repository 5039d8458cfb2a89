/*
 * Holds the settings for one decode request and lazily builds the data derived from them. Callers
 * fill in the public fields first, such as resolver, model, width, height and options. getDecoders
 * asks the registry's model loaders for load data and caches the non-null results. getKeys builds
 * on those cached decoders to collect their distinct cache keys. reset clears both caches and most
 * settings so the object can be reused for another request.
 */
package o;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DecodeState<Transcode> {
    DecodeFactory.Provider factory;
    int height;
    DiskCacheStrategy refinedType;
    Key cacheKey;
    Options options;
    int width;
    GlideContext resolver;
    boolean strict;
    Registry registry;
    boolean cacheable;
    Map<Class<?>, Transformation<?>> transformations;
    Object model;
    Class<Transcode> transcodeClass;
    Class<?> rawType;
    /**
     * The two loaded flags make each list build at most once between resets, and the list objects
     * themselves are reused rather than replaced.
     */
    private boolean decodersLoaded;
    private final List<ModelLoader.LoadData<?>> decoders = new ArrayList();
    private boolean keysLoaded;
    private final List<Key> keys = new ArrayList();

    /**
     * width, height, strict, cacheable and factory are not cleared here and keep their previous
     * values until they are set again.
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
    final <Z> Transformation<Z> getTransformation(Class<Z> cls) {
        Transformation transformation = transformations.get(cls);
        if (transformation == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(cls)) {
                    transformation = entry.getValue();
                    break;
                }
            }
        }
        if (transformation != null) {
            return transformation;
        }
        // Throws only when strict is set and the map is completely empty. A non-empty map with no
        // matching entry falls through to the unit transformation. For example, with strict=true
        // and a map holding only a transformation for String, asking for Integer returns the unit
        // transformation rather than throwing.
        if (transformations.isEmpty() && strict) {
            throw new IllegalArgumentException("Missing transformation for " + cls + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
        }
        return UnitTransformation.get();
    }

    /**
     * Needs resolver, model, width, height and options to be set before the first call. Loaders
     * whose buildLoadData returns null are skipped. Later calls return the same cached list until
     * reset.
     */
    final List<ModelLoader.LoadData<?>> getDecoders() {
        if (!decodersLoaded) {
            decodersLoaded = true;
            decoders.clear();
            List loaders = resolver.getRegistry().getModelLoaders(model);
            int size = loaders.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData loadEntry = ((ModelLoader) loaders.get(i)).buildLoadData(model, width, height, options);
                if (loadEntry != null) {
                    decoders.add(loadEntry);
                }
            }
        }
        return decoders;
    }

    /**
     * Adds each decoder's source key and then its alternate keys, skipping any key already present
     * by equals. For example, decoders with keys (A, [B]) and (A, [C]) give [A, B, C]. The
     * contains check scans the list each time, so the cost grows with the square of the number of
     * keys.
     */
    final List<Key> getKeys() {
        if (!keysLoaded) {
            keysLoaded = true;
            keys.clear();
            List<ModelLoader.LoadData<?>> decoders = getDecoders();
            int size = decoders.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData<?> loadEntry = decoders.get(i);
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
        // True when the registry finds a path for cls with this request's rawType and
        // transcodeClass.
        return resolver.getRegistry().getLoadPath(cls, rawType, transcodeClass) != null;
    }
}
