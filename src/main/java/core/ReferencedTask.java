/*
 * Runnable base that takes its owner's clock readings at construction and, when run, calls the
 * subclass's execute unless the owner has stopped. An exception from execute goes to the owner's
 * handleError with this task's reportFailure flag, and then finish runs. When execute returns
 * normally, run does not call finish.
 */
package core;

abstract class ReferencedTask implements Runnable {
    final long endValue;
    final boolean reportFailure;
    final long startValue;
    final TaskDispatcher owner;

    abstract void execute();

    protected void finish() {
    }

    ReferencedTask(TaskDispatcher owner, boolean reportFailure) {
        this.owner = owner;
        this.startValue = owner.clock.currentTime();
        this.endValue = owner.clock.elapsedTime();
        this.reportFailure = reportFailure;
    }

    @Override
    public final void run() {
        // A stopped owner skips the task and only runs the finish hook
        if (TaskDispatcher.isStopped(this.owner)) {
            finish();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.owner.handleError(e, false, this.reportFailure);
            finish();
        }
    }
}
