// Stand-in for Google Play services' task failure listener entry (the Tasks library), under the
// name the app carried it as: the failure callback of one task and the executor it is told on.
// When the task completes with an exception, o.LockedContinuation hands it to the callback under
// the entry's lock.
package o;

import app.FailureCallback;
import app.PendingTask;

import java.util.concurrent.Executor;

final class FailureDispatcher {
    private final Object lock = new Object();
    private final Executor executor;
    private final FailureCallback listener;

    FailureDispatcher(Executor executor, FailureCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static Object lockOf(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static FailureCallback listenerOf(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    /** A task that completed with an exception is handed on, on the executor. */
    void onComplete(PendingTask<?> task) {
        if (task.getException() != null) {
            executor.execute(new LockedContinuation(this, task));
        }
    }
}
