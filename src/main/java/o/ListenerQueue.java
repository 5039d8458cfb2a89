package o;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The listeners waiting on one task. flush hands each to the completed task once, in the order
 * they were added; a flush already running picks up listeners added meanwhile.
 */
final class ListenerQueue<TResult> {
    private final Object lock = new Object();
    private Queue<CalendarSerializer<TResult>> queue;
    private boolean flushing;

    public final void add(CalendarSerializer<TResult> listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void flush(UnknownSerializer<TResult> task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CalendarSerializer<TResult> next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
