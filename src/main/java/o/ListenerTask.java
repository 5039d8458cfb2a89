/*
 * Passes a source task's outcome on to a SettableTask. Success, failure and cancellation are
 * copied straight onto sink, while completion schedules a ContinuationRunnable on the given
 * executor. The static getters expose writer and sink to other classes in package o.
 */
package o;

import java.util.concurrent.Executor;

final class ListenerTask<TResult, TContinuationResult> implements SuccessCallback<TContinuationResult>, FailureCallback, CancelCallback, CompletionCallback {
    private final Executor executor;
    private final TaskContinuation writer;
    private final SettableTask sink;

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        this.sink.setResult(tContinuationResult);
    }

    @Override
    public final void onCanceled() {
        this.sink.setCanceled();
    }

    @Override
    public final void onComplete(PendingTask pendingTask) {
        // The runnable is handed to executor rather than run on the calling thread, and it is
        // given both this listener and the completed PendingTask.
        this.executor.execute(new ContinuationRunnable(this, pendingTask));
    }

    @Override
    public final void onFailure(Exception exception) {
        this.sink.setException(exception);
    }

    static SettableTask getSink(ListenerTask listenerTask) {
        return listenerTask.sink;
    }

    static TaskContinuation getWriter(ListenerTask listenerTask) {
        return listenerTask.writer;
    }

    public ListenerTask(Executor executor, TaskContinuation continuation, SettableTask task) {
        this.executor = executor;
        this.writer = continuation;
        this.sink = task;
    }
}
