package o;

/**
 * Listens to a task.
 */
public interface TaskListener {
}
