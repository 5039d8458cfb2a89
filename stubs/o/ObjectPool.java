// Stand-in for a chart library's object pool (carried under this name), called members only: a pool
// of up to `capacity` reusable objects, made from a prototype's newInstance. When it runs empty, it
// makes loadFactor of its capacity anew (at least one); released objects go back while there is room.
package o;

import java.util.ArrayDeque;

public final class ObjectPool<T extends ObjectPool.Poolable> {
    private final int capacity;
    private final T prototype;
    private final ArrayDeque<T> free = new ArrayDeque<>();
    /** Share of the capacity made anew when the pool runs empty. */
    public float loadFactor = 1.0f;

    private ObjectPool(int capacity, T prototype) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object pool capacity must be greater than 0");
        }
        this.capacity = capacity;
        this.prototype = prototype;
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T prototype) {
        return new ObjectPool<>(capacity, prototype);
    }

    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (free.isEmpty()) {
            int count = Math.max(1, (int) (capacity * loadFactor));
            for (int i = 0; i < count && free.size() < capacity; i++) {
                free.push((T) prototype.newInstance());
            }
        }
        return free.pop();
    }

    public synchronized void release(T object) {
        if (free.size() < capacity) {
            free.push(object);
        }
    }

    /** An object a pool can make anew. */
    public abstract static class Poolable {
        protected abstract Poolable newInstance();
    }
}
