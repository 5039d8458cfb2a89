/*
 * Chains a follow-up task onto a finished one: onComplete runs the continuation on the given
 * executor, then registers this same object on the task it returns, so that task's success,
 * failure or cancellation reaches onSuccess, onFailure or onCanceled and is copied into delegate.
 * Every path through onComplete ends by settling delegate or by subscribing to the next task.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Waits on a task for continueWithResult: only on success the continuation runs on executor with
 * the result, and the task it returns completes delegate. A failure or cancellation of the first
 * task is passed on without running it.
 */
final class ResultContinuationListener<TResult, TContinuationResult> implements CalendarSerializer<TResult>, UnwrappingBeanPropertyWriter1<TContinuationResult>, FailureListener, CancellationListener {
    private final Executor executor;
    private final ResultContinuation<TResult, TContinuationResult> continuation;
    private final DateSerializer<TContinuationResult> delegate;

    ResultContinuationListener(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation, DateSerializer<TContinuationResult> delegate) {
        this.executor = executor;
        this.continuation = continuation;
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(UnknownSerializer task) {
        executor.execute(() -> {
            UnknownSerializer<TContinuationResult> next;
            try {
                next = continuation.then((TResult) task.getResult());
            } catch (UnwrappingBeanPropertyWriter wrapped) {
                // An exception wrapped in UnwrappingBeanPropertyWriter is unwrapped when its cause
                // is an Exception, so delegate fails with that cause; a non-Exception cause leaves
                // the wrapper itself as the failure.
                if (wrapped.getCause() instanceof Exception) {
                    onFailure((Exception) wrapped.getCause());
                } else {
                    onFailure(wrapped);
                }
                return;
            } catch (CancellationException cancelled) {
                // A cancellation thrown by the continuation cancels delegate instead of failing
                // it.
                onCanceled();
                return;
            } catch (Exception e) {
                onFailure(e);
                return;
            }
            // A null task can take no listeners, so delegate fails with a NullPointerException
            // rather than never completing.
            if (next == null) {
                onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            // The next task reports back to this listener, so its outcome lands in delegate.
            next.addSuccessListener(getFillColor.write(), this);
            next.addFailureListener(getFillColor.write(), this);
            next.addCanceledListener(getFillColor.write(), this);
        });
    }

    /** The continuation that a task's result is handed to (read by ContinuationTask). */
    static <TResult, TContinuationResult> ResultContinuation<TResult, TContinuationResult> continuationOf(ResultContinuationListener<TResult, TContinuationResult> listener) {
        return listener.continuation;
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
}
