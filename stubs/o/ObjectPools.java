// Stand-in for a library's object pools (carried under this name; the image loader and the layout
// solver both pool through it), handing on to androidx.core's Pools.Pool: a BasicPool keeps every
// object released to it (each once) and hands them out again, last released first; an empty pool
// answers null.
package o;

import androidx.core.util.Pools;

import java.util.ArrayDeque;

public final class ObjectPools {
    private ObjectPools() {
    }

    /** A pool objects are taken from and given back to. */
    public interface Pool<T> extends Pools.Pool<T> {
    }

    public static class BasicPool<T> implements Pool<T> {
        private final ArrayDeque<T> free = new ArrayDeque<>();

        @Override
        public synchronized T acquire() {
            return free.pollFirst();
        }

        @Override
        public synchronized boolean release(T instance) {
            for (T kept : free) {
                if (kept == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            free.push(instance);
            return true;
        }
    }
}
