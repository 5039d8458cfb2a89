/*
 * A one-shot task that is completed once, by a result, an exception or a cancellation, and runs
 * queued listeners and continuations afterwards. The completion fields are read and written under
 * `lock`, and each setter checks `completed` first, so the first completion wins and the later
 * ones fail or return false. Every registration method adds its entry to `notifier` and then calls
 * `notifyCompletion`. Entries added before completion wait for the setter's flush, and entries
 * added afterwards are flushed at once. The continuation methods return a new task that is handed
 * to the queued entry, while the listener methods return this task for chaining.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class DateSerializer<TResult> extends UnknownSerializer<TResult> {
    private final Object lock = new Object();
    private final ListenerQueue notifier = new ListenerQueue();
    /**
     * Volatile so `isCanceled` can read it without taking the lock; it is written only under the
     * lock in `trySetCancelled`.
     */
    private volatile boolean cancelled;
    /**
     * Set to true once, under the lock, by whichever setter wins; it is never cleared, so result,
     * exception and cancellation never coexist.
     */
    private boolean completed;
    private Object result;
    private Exception exception;

    /**
     * Checks `completed` under the lock but flushes outside it, so listener code never runs while
     * the lock is held; on a pending task it does nothing and the entry waits for a setter's
     * flush.
     */
    private final void notifyCompletion() {
        synchronized(lock) {
            if (!completed) {
                return;
            }
        }

        notifier.flush(this);
    }

    /**
     * Reads `completed` without locking; its callers `setResult` and `setException` already hold
     * the lock.
     */
    private final void throwIfCompleted() {
        if (completed) {
            throw TypeWrappedSerializer.alreadyCompleted(this);
        }
    }

    private final void throwIfCancelled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    private final void throwIfNotCompleted() {
        Checks.checkState(completed, "Task is not yet complete");
    }

    @Override
    public final <TContinuationResult> UnknownSerializer<TContinuationResult> continueWith(StringCollectionSerializer<TResult, TContinuationResult> continuation) {
        return continueWith(DefaultExecutors.DEFAULT, continuation);
    }

    @Override
    public final <TContinuationResult> UnknownSerializer<TContinuationResult> continueWithResult(ResultContinuation<TResult, TContinuationResult> continuation) {
        return continueWithResult(DefaultExecutors.DEFAULT, continuation);
    }

    @Override
    public final <TContinuationResult> UnknownSerializer<TContinuationResult> continueWithResult(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation) {
        // The new task is returned at once and is completed later through the listener that
        // receives it.
        DateSerializer task = new DateSerializer();
        ResultContinuationListener listener = new ResultContinuationListener(executor, continuation, task);
        notifier.add(listener);
        // Flushes immediately when this task is already complete, so late registrations still run.
        notifyCompletion();
        return task;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A cancelled task or one holding an exception counts as complete but not successful.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // The completion check comes first, so a pending task fails with "not yet complete"
            // even if cancellation is in progress; a cancelled task then throws
            // `CancellationException`, and a stored exception is wrapped.
            throwIfNotCompleted();
            throwIfCancelled();
            if (exception != null) {
                throw new UnwrappingBeanPropertyWriter(exception);
            } else {
                return (TResult) result;
            }
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final <TContinuationResult> UnknownSerializer<TContinuationResult> continueWithTask(Executor executor, StringCollectionSerializer<TResult, UnknownSerializer<TContinuationResult>> continuation) {
        DateSerializer task = new DateSerializer();
        _isValuePresent listener = new _isValuePresent(executor, continuation, task);
        notifier.add(listener);
        notifyCompletion();
        return task;
    }

    @Override
    public final <TContinuationResult> UnknownSerializer<TContinuationResult> continueWith(Executor executor, StringCollectionSerializer<TResult, TContinuationResult> continuation) {
        DateSerializer task = new DateSerializer();
        ContinuationListener listener = new ContinuationListener(executor, continuation, task);
        notifier.add(listener);
        notifyCompletion();
        return task;
    }

    @Override
    public final UnknownSerializer<TResult> addFailureListener(FailureListener failure) {
        return addFailureListener(DefaultExecutors.DEFAULT, failure);
    }

    @Override
    public final UnknownSerializer<TResult> addSuccessListener(UnwrappingBeanPropertyWriter1<? super TResult> success) {
        return addSuccessListener(DefaultExecutors.DEFAULT, success);
    }

    @Override
    public final UnknownSerializer<TResult> addCompleteListener(SimpleBeanPropertyFilter1<TResult> listener) {
        return addCompleteListener(DefaultExecutors.DEFAULT, listener);
    }

    @Override
    public final UnknownSerializer<TResult> addSuccessListener(Executor executor, UnwrappingBeanPropertyWriter1<? super TResult> success) {
        BooleanSerializerAsNumber listener = new BooleanSerializerAsNumber(executor, success);
        notifier.add(listener);
        notifyCompletion();
        return this;
    }

    @Override
    public final UnknownSerializer<TResult> addFailureListener(Executor executor, FailureListener failure) {
        BeanSerializerBase1 listener = new BeanSerializerBase1(executor, failure);
        notifier.add(listener);
        notifyCompletion();
        return this;
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> type) {
        try {
            synchronized (lock) {
                throwIfNotCompleted();
                throwIfCancelled();
                // `isInstance(null)` is false, so with no exception this falls through to the
                // result; a matching exception is thrown unwrapped rather than wrapped.
                if (type.isInstance(exception)) {
                    throw type.cast(exception);
                } else if (exception != null) {
                    throw new UnwrappingBeanPropertyWriter(exception);
                } else {
                    return (TResult) result;
                }
            }
        } catch (Throwable thrown) {
            // Catching `Throwable` here and passing it through `rethrow` lets X,
            // `CancellationException` and the wrapper escape unchanged without a `throws` clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final UnknownSerializer<TResult> addCompleteListener(Executor executor, SimpleBeanPropertyFilter1<TResult> listener) {
        BeanSerializerBase entry = new BeanSerializerBase(executor, listener);
        notifier.add(entry);
        notifyCompletion();
        return this;
    }

    @Override
    public final UnknownSerializer<TResult> addCanceledListener(Executor executor, CancellationListener cancellationListener) {
        CancellationListenerEntry entry = new CancellationListenerEntry(executor, cancellationListener);
        notifier.add(entry);
        notifyCompletion();
        return this;
    }

    public final boolean trySetException(Exception e) {
        // Rejected before locking; a null exception would leave the task looking successful to
        // `isSuccessful`.
        Checks.checkNotNull(e, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                exception = e;
            }
        }

        // Only the call that completed the task reaches the flush; a losing call returns false
        // without notifying.
        notifier.flush(this);
        return true;
    }

    /**
     * Completes with the result unless already complete; the same as trySetResult.
     */
    public final boolean IconCompatParcelizer(Object result) {
        return trySetResult(result);
    }

    public final boolean trySetResult(Object result) {
        boolean changed;
        synchronized (lock) {
            if (completed) {
                changed = false;
            } else {
                completed = true;
                this.result = result;
                changed = true;
            }
        }

        // For example, two threads racing: both enter the lock in turn, only the first sees
        // `completed` false, so exactly one flush happens.
        if (changed) {
            notifier.flush(this);
            return true;
        } else {
            return false;
        }
    }

    public final void setResult(Object result) {
        synchronized (lock) {
            throwIfCompleted();
            completed = true;
            this.result = result;
        }

        notifier.flush(this);
    }

    /**
     * Unlike `trySetException`, a second completion throws instead of returning false.
     */
    public final void setException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            throwIfCompleted();
            completed = true;
            this.exception = exception;
        }

        notifier.flush(this);
    }

    /**
     * Cancellation also marks the task complete, so later setters fail and `getException` stays
     * null.
     */
    public final boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            } else {
                completed = true;
                cancelled = true;
            }
        }

        notifier.flush(this);
        return true;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable is thrown as is; the declared
        // return value is never produced, which lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
