/*
 * Caches, for each model class, the loader list a MultiLoaderFactory builds, so each class is
 * built once and later lookups reuse the same unmodifiable list. All factory and map access goes
 * through this object's lock.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.DataLoader;
import core.MultiLoaderFactory;

public final class ModelLoaderCache {
    public final MultiLoaderFactory factory;
    public final LoaderRegistry registry;

    private ModelLoaderCache(MultiLoaderFactory factory0) {
        this.registry = new LoaderRegistry();
        this.factory = factory0;
    }

    public ModelLoaderCache(ObjectPools.Pool<List<Throwable>> pool) {
        this(new MultiLoaderFactory(pool));
    }

    /**
     * The factory call runs under the same lock that getLoaders uses.
     */
    public final List<Class<?>> getClasses(Class<?> modelClass) {
        synchronized (this) {
            return this.factory.read(modelClass);
        }
    }

    public final <A> List<DataLoader<A, ?>> getLoaders(Class<A> modelClass) {
        List list;
        synchronized (this) {
            // A missing entry, or an entry whose list is null, causes a build under the lock.
            LoaderRegistry.Entry<?> entry = this.registry.cache.get(modelClass);
            if (entry == null)
                list = null;
            else
                list = entry.loaders;
            if (list == null) {
                list = Collections.unmodifiableList(this.factory.build(modelClass));
                // put returns the old entry, so after a null lookup this throws only when an entry
                // existed with a null list.
                if (this.registry.cache.put(modelClass, new LoaderRegistry.Entry<>(list)) != null)
                    throw new IllegalStateException(new StringBuilder("Already cached loaders for model: ").append(modelClass).toString());
            }
        }
        // Callers get the cached list itself and cannot modify it.
        return list;
    }

    public static final class LoaderRegistry {
        /**
         * A plain HashMap that relies on the outer lock.
         */
        public final Map<Class<?>, Entry<?>> cache;

        LoaderRegistry() {
            this.cache = new HashMap();
        }

        static final class Entry<Model> {
            final List<DataLoader<Model, ?>> loaders;

            public Entry(List<DataLoader<Model, ?>> f) {
                this.loaders = f;
            }
        }
    }
}
