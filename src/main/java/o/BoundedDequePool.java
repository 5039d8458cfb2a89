/*
 * Holds at most three items, newest at the front and oldest at the back, under one lock. When a
 * push finds the deque full, it first removes the oldest item and then adds the new one. The
 * removed item goes to the optional eviction listener only after the lock is released.
 */
package o;

import java.util.ArrayDeque;

public class BoundedDequePool<T> implements ItemQueue<T> {
    private final Object lock = new Object();
    private final int maxSize = 3;
    private final ArrayDeque<T> items = new ArrayDeque(this.maxSize);
    final EvictionListener<T> evictionListener;

    // the capacity is fixed at maxSize; the int argument is ignored
    public BoundedDequePool(int i, EvictionListener<T> evictionListener) {
        this.evictionListener = evictionListener;
    }

    public void push(T t) {
        T obj;
        synchronized (this.lock) {
            // removeOldest takes the same lock again, which Java's reentrant monitors allow. A
            // null result here means nothing was evicted.
            obj = this.items.size() >= this.maxSize ? removeOldest() : null;
            this.items.addFirst(t);
        }
        if (this.evictionListener != null && obj != null) {
            this.evictionListener.onEvicted(obj);
        }
    }

    public final T removeOldest() {
        T removeLast;
        synchronized (this.lock) {
            // ArrayDeque.removeLast throws NoSuchElementException when the deque is empty.
            removeLast = this.items.removeLast();
        }
        return removeLast;
    }

    public final boolean isEmpty() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.items.isEmpty();
        }
        return isEmpty;
    }
}
