/*
 * Keeps only its three final fields and passes itself, with the finished task, to the runnable it
 * posts in onComplete. That runnable can reach the private fields only through the static write
 * and read accessors.
 */
package o;

import java.util.concurrent.Executor;

/**
 * Waits on a task for continueWithTask: when it completes, the continuation runs on executor and
 * the task it returns completes delegate (success, failure and cancellation are passed on).
 */
final class _isValuePresent<TResult, TContinuationResult> implements CalendarSerializer<TResult>, UnwrappingBeanPropertyWriter1<TContinuationResult>, FailureListener, CancellationListener {
    private final Executor executor;
    private final StringCollectionSerializer<TResult, UnknownSerializer<TContinuationResult>> continuation;
    private final DateSerializer<TContinuationResult> delegate;

    _isValuePresent(Executor executor, StringCollectionSerializer<TResult, UnknownSerializer<TContinuationResult>> continuation, DateSerializer<TContinuationResult> delegate) {
        this.executor = executor;
        this.continuation = continuation;
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(UnknownSerializer task) {
        // Runs nothing inline: the runnable goes to executor, so the code it runs never executes
        // on the thread that completed the task.
        executor.execute(new AsArraySerializerBase(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        delegate.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        delegate.setException(exception);
    }

    @Override
    public final void onCanceled() {
        delegate.trySetCancelled();
    }

    /**
     * These static accessors expose the private fields to classes that hold only this listener,
     * such as the runnable that onComplete builds from this.
     */
    static StringCollectionSerializer write(_isValuePresent listener) {
        return listener.continuation;
    }

    static DateSerializer read(_isValuePresent listener) {
        return listener.delegate;
    }
}
