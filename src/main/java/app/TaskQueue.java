package app;

/**
 * A queue of tasks; each task runs once and answers its result.
 */
public interface TaskQueue {
    interface Task {
        Object run();
    }
}
