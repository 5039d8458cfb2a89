/*
 * Wraps a value in a DataProperty made by a factory chosen for the value's class, falling back to
 * a plain wrapper when no factory fits.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PropertyRegistry {
    /**
     * Used only as the last fallback and not put into factories here, so getProperty never calls
     * its getType.
     */
    private static final DataProperty.Factory<?> DEFAULT_FACTORY = new DataProperty.Factory<Object>() {
        @Override
        public final Class<Object> getType() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public final DataProperty<Object> create(Object value) {
            return new ValueProperty(value);
        }
    };
    public final Map<Class<?>, DataProperty.Factory<?>> factories = new HashMap();

    public final <T> DataProperty<T> getProperty(T value) {
        DataProperty property;
        synchronized (this) {
            if (value != null) {
                // Tries the exact class first. Otherwise it takes the first factory whose type is
                // a supertype of the value's class, in HashMap iteration order, which does not
                // follow insertion order when several match.
                DataProperty.Factory factory = this.factories.get(value.getClass());
                if (factory == null) {
                    Iterator<DataProperty.Factory<?>> it = this.factories.values().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        DataProperty.Factory<?> next = it.next();
                        if (next.getType().isAssignableFrom(value.getClass())) {
                            factory = next;
                            break;
                        }
                    }
                }
                if (factory == null) {
                    factory = DEFAULT_FACTORY;
                }
                property = factory.create(value);
            } else {
                // Null is rejected because choosing a factory needs the value's class.
                throw new NullPointerException("Argument must not be null");
            }
        }
        return property;
    }

    /**
     * Default wrapper that returns the value as given and has nothing to release.
     */
    static final class ValueProperty implements DataProperty<Object> {
        private final Object value;

        @Override
        public final void release() {
        }

        ValueProperty(Object value) {
            this.value = value;
        }

        @Override
        public final Object get() {
            return this.value;
        }
    }
}
