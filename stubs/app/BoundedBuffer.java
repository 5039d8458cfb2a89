package app;

import java.util.ArrayDeque;

/**
 * Stand-in for the camera library's bounded ring buffer (outside code, not served), carried under
 * this name: it holds at most its capacity, and the oldest item is pushed out to the listener when a
 * new one comes in over it. (The app named its contract Buffer; app.Buffer is left to the byte buffer
 * that left-out app files name, so the listener stands here.)
 */
public class BoundedBuffer<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();
    protected final OnRemovedListener<T> listener;

    public BoundedBuffer(int capacity, OnRemovedListener<T> listener) {
        if (capacity < 1) {
            throw new IllegalArgumentException("Capacity must be at least 1");
        }
        this.capacity = capacity;
        this.listener = listener;
    }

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

    /** Told of each item the buffer drops. */
    public interface OnRemovedListener<T> {
        void onRemoved(T item);
    }
}
