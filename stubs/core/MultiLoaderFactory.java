// Stand-in for Glide's MultiModelLoaderFactory as the app carried it: the registry that loader
// factories are built from (the loaders here need nothing from it). Nothing here registers an entry
// with it, so it knows no data class and builds no loader for any model class; o.ModelLoaderCache
// caches what it builds.
package core;

import java.util.ArrayList;
import java.util.List;

public final class MultiLoaderFactory {
    public MultiLoaderFactory() {
    }

    public MultiLoaderFactory(o.ObjectPools.Pool<List<Throwable>> throwableListPool) {
    }

    /** The data classes registered for the model class: none are registered. */
    public List<Class<?>> read(Class<?> modelClass) {
        return new ArrayList<>();
    }

    /** The loaders registered for the model class: none are registered. */
    public <Model> List<DataLoader<Model, ?>> build(Class<Model> modelClass) {
        return new ArrayList<>();
    }
}
