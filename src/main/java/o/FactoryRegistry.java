/*
 * Keeps class-to-factory pairs in registration order and looks them up by type. Both registering
 * and searching lock the registry instance, so entries can be added and searched from several
 * threads.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class FactoryRegistry {

    private final List<Entry<?>> entries = new ArrayList<>();

    // Returns the first registered factory whose type is assignable from the given class.
    @SuppressWarnings("unchecked")
    public final <T> FactoryMethod<T> find(Class<T> clazz) {
        synchronized (this) {
            for (Entry<?> entry : entries) {
                // Matches when the registered type is the requested class or a supertype of it, so
                // an earlier Number entry answers a request for Integer.class before any later
                // Integer entry.
                if (entry.type.isAssignableFrom(clazz)) {
                    return (FactoryMethod<T>) entry.factory;
                }
            }
        }
        return null;
    }

    public final <T> void register(Class<T> clazz, FactoryMethod<T> factory) {
        synchronized (this) {
            entries.add(new Entry<T>(clazz, factory));
        }
    }

    static final class Entry<T> {

        final Class<T> type;
        final FactoryMethod<T> factory;

        Entry(Class<T> type, FactoryMethod<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
