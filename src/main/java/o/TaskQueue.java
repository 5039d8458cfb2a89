package o;

/**
 * Abstract queue of runnables that can be enqueued, cancelled and checked for whether it is
 * running.
 */
public abstract class TaskQueue {
    public abstract void cancel(Runnable runnable);

    public abstract void enqueue(Runnable runnable);

    public abstract boolean isRunning();
}
