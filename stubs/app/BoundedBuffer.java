package app;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/**
 * Stand-in for the camera library's bounded ring buffer (outside code, not served), carried under
 * this name: it holds at most its capacity, and the oldest item is pushed out to the listener when a
 * new one comes in over it.
 */
public class BoundedBuffer<T> implements Buffer<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();
    protected final Buffer.OnRemovedListener<T> listener;

    public BoundedBuffer(int capacity, Buffer.OnRemovedListener<T> listener) {
        if (capacity < 1) {
            throw new IllegalArgumentException("Capacity must be at least 1");
        }
        this.capacity = capacity;
        this.listener = listener;
    }

    @Override
    public void enqueue(T item) {
        T removed = null;
        synchronized (items) {
            items.addLast(item);
            if (items.size() > capacity) {
                removed = items.pollFirst();
            }
        }
        if (removed != null && listener != null) {
            listener.onRemoved(removed);
        }
    }

    @Override
    public T dequeue() {
        synchronized (items) {
            if (items.isEmpty()) {
                throw new NoSuchElementException("Buffer is empty");
            }
            return items.pollFirst();
        }
    }

    @Override
    public boolean isEmpty() {
        synchronized (items) {
            return items.isEmpty();
        }
    }
}
