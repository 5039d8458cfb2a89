package o;

/**
 * Told of each item that a bounded pool drops to make room.
 */
public interface EvictionListener<T> {
    void onEvicted(T item);
}
