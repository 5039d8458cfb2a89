/*
 * Keeps encoders paired with the type they handle and looks one up for a requested type; both
 * registering and lookup lock on the registry.
 */
package o;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public final class ConverterRegistry {
    private final List<Entry<?>> entries = new ArrayList();

    static final class Entry<T> {
        final Class<T> type;
        final ResourceEncoder<T> converter;

        Entry(Class<T> type, ResourceEncoder<T> converter) {
            this.type = type;
            this.converter = converter;
        }
    }

    public final <Z> void register(Class<Z> type, ResourceEncoder<Z> converter) {
        synchronized (this) {
            this.entries.add(new Entry(type, converter));
        }
    }

    /**
     * Scans in registration order and returns the first encoder whose registered type equals the
     * requested type or is a supertype of it. An earlier broad entry therefore shadows later
     * narrower ones. Returns null when nothing matches.
     */
    public final <Z> ResourceEncoder<Z> find(Class<Z> type) {
        synchronized (this) {
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) this.entries.get(i);
                if (entry.type.isAssignableFrom(type)) {
                    return entry.converter;
                }
            }
            return null;
        }
    }
}
