// Stand-in for Glide's MultiModelLoaderFactory as the app carried it: the registry that loader
// factories are built from (the loaders here need nothing from it). It holds the entries registered
// with it (model class, data class, factory) and builds, for a model class, one loader from each entry
// that handles it; o.ModelLoaderCache caches what it builds. The pool keeps the lists of causes of
// failed loads.
package core;

import java.util.ArrayList;
import java.util.List;

public final class MultiLoaderFactory {
    private final List<Entry<?, ?>> entries = new ArrayList<>();
    private final o.ObjectPools.Pool<List<Throwable>> throwableListPool;

    public MultiLoaderFactory() {
        this(new o.ObjectPools.BasicPool<List<Throwable>>());
    }

    public MultiLoaderFactory(o.ObjectPools.Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    /** The data classes of the entries whose model class the given class is (or extends), each once. */
    public synchronized List<Class<?>> read(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /** One loader from each entry that handles the model class, in the order of the entries. */
    @SuppressWarnings("unchecked")
    public synchronized <Model> List<DataLoader<Model, ?>> build(Class<Model> modelClass) {
        List<DataLoader<Model, ?>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (entry.handles(modelClass)) {
                loaders.add((DataLoader<Model, ?>) entry.factory.build(this));
            }
        }
        return loaders;
    }

    private static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final LoaderFactory<? extends Model, ? extends Data> factory;

        Entry(Class<Model> modelClass, Class<Data> dataClass, LoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        boolean handles(Class<?> type) {
            return modelClass.isAssignableFrom(type);
        }
    }
}
