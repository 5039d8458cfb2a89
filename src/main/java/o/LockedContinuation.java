/*
 * Runnable that, while holding the dispatcher's lock, hands the task's exception to the
 * dispatcher's failure listener. If no listener is set it does nothing, and the check and the call
 * happen inside one synchronized block.
 */
package o;

import app.PendingTask;

final class LockedContinuation implements Runnable {
    final FailureDispatcher owner;
    final PendingTask continuation;

    @Override
    public final void run() {
        synchronized (FailureDispatcher.lockOf(this.owner)) {
            if (FailureDispatcher.listenerOf(this.owner) != null) {
                FailureDispatcher.listenerOf(this.owner).onFailure(Checks.notNull(this.continuation.getException()));
            }
        }
    }

    LockedContinuation(FailureDispatcher dispatcher, PendingTask task) {
        this.owner = dispatcher;
        this.continuation = task;
    }
}
