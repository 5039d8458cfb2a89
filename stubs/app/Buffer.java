package app;

/**
 * Stand-in for the camera library's ring buffer contract (outside code, not served), carried under
 * this name: items go in and come out oldest first; an item pushed out is handed to a listener.
 */
public interface Buffer<T> {
    void enqueue(T item);

    T dequeue();

    boolean isEmpty();

    /** Told of each item the buffer drops. */
    interface OnRemovedListener<T> {
        void onRemoved(T item);
    }
}
