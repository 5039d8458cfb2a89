package o;

import java.util.concurrent.Executor;

/**
 * Runs a cancellation listener on its executor when the task it waits on was cancelled.
 */
final class CancellationListenerEntry<TResult> implements CalendarSerializer<TResult> {
    private final Executor executor;
    private final CancellationListener listener;

    CancellationListenerEntry(Executor executor, CancellationListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(UnknownSerializer task) {
        if (task.isCanceled()) {
            executor.execute(listener::onCanceled);
        }
    }
}
