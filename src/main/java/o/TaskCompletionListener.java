/*
 * Adds a no-argument completion callback to the methods that TaskListener declares.
 */
package o;

public interface TaskCompletionListener extends TaskListener {
    void onTaskCompleted();
}
