/*
 * Connects a task's outcome to a delegate that holds a result. Success, failure and cancellation
 * are passed straight on to the delegate as a result, an exception or a cancelled state.
 * Completion instead schedules a ContinuationRunnable on the given executor, and that runnable
 * receives both this listener and the finished task. The serializer given at construction is
 * stored here for the static accessor.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationListener<TResult, TContinuationResult> implements UnwrappingBeanPropertyWriter1<TContinuationResult>, FailureListener, CancellationListener, CalendarSerializer {
    private final Executor executor;
    private final StringCollectionSerializer serializer;
    private final DateSerializer delegate;

    @Override
    public final void onSuccess(TContinuationResult result) {
        delegate.setResult(result);
    }

    @Override
    public final void onCanceled() {
        delegate.trySetCancelled();
    }

    // Runs the continuation for the finished task on the given executor.
    @Override
    public final void onComplete(UnknownSerializer task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exc) {
        delegate.setException(exc);
    }

    /**
     * A static accessor for the serializer passed at construction. No instance method of this
     * class reads that field.
     */
    static StringCollectionSerializer getSerializer(ContinuationListener listener) {
        return listener.serializer;
    }

    public ContinuationListener(Executor executor, StringCollectionSerializer serializer, DateSerializer delegate) {
        this.executor = executor;
        this.serializer = serializer;
        this.delegate = delegate;
    }
}
