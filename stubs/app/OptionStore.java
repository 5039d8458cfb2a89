package app;

import java.util.Set;

/** Stand-in for the camera library's read-only option store (CameraX Config), carried under another name. */
public interface OptionStore {
    /** An option's key, typed by its value. */
    interface Key<T> {
        String getId();
    }

    Set<Key<?>> keys();

    <ValueT> ValueT getOrDefault(Key<ValueT> key, ValueT defaultValue);

    boolean contains(Key<?> key);

    <ValueT> ValueT get(Key<ValueT> key);
}
