/*
 * Runnable that, when run, dispatches its stored visibility event through the dispatcher of the
 * host reached from the task's outer field.
 */
package o;

public final class VisibilityRunnable implements Runnable {
    public final VisibilityEvent closed;
    public final VisibilitySetterTask task;

    public VisibilityRunnable(VisibilitySetterTask visibilitySetterTask, VisibilityEvent visibilityEvent) {
        this.task = visibilitySetterTask;
        this.closed = visibilityEvent;
    }

    public final void run() {
        VisibilitySetterTask visibilitySetterTask = this.task;
        VisibilityEvent visibilityEvent = this.closed;
        // The host is looked up when run executes, not when the runnable is built.
        VisibilityHost host = visibilitySetterTask.outer;
        host.dispatcher.dispatch(visibilityEvent);
    }
}
