/*
 * Runnable that cancels the held operation's future, passing true so a task already running may be
 * interrupted.
 */
package o;

public final class CancelOperationRunnable implements Runnable {
    public final PendingOperation target;

    public CancelOperationRunnable(PendingOperation operation) {
        this.target = operation;
    }

    @Override
    public final void run() {
        this.target.future.cancel(true);
    }
}
