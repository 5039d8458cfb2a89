package app;

/**
 * Stand-in for a library's task of a task queue (outside code, not served), carried under this name:
 * a step its queue runs once; it answers no result.
 */
abstract class QueuedTask implements TaskQueue.Task {
    final TaskQueue queue;

    QueuedTask(TaskQueue queue) {
        this.queue = queue;
    }

    public abstract void execute();

    @Override
    public Object run() {
        execute();
        return null;
    }
}
