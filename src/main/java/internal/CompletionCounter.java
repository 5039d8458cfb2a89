/*
 * Counts the outcomes of a fixed number of tasks and settles one SettableTask once all of them
 * have reported. Every listener call runs under a private lock.
 */
package internal;

import java.util.concurrent.ExecutionException;

final class CompletionCounter<T> implements TaskListener<T> {
    private final Object lock = new Object();
    private final int total;
    private final SettableTask callback;
    private int successCount;
    private int failureCount;
    private int cancelledCount;
    private Exception failure;
    private boolean cancelled;

    public CompletionCounter(int total, SettableTask callback) {
        this.total = total;
        this.callback = callback;
    }

    private final void checkCompletion() {
        int completed = successCount + failureCount + cancelledCount;
        // Completion fires only when the count equals total exactly, so extra reports never settle
        // the task twice. A failure outranks a cancellation, which outranks success. For example,
        // with total 3 and one of each outcome, the message reads "1 out of 3 underlying tasks
        // failed".
        if (completed == total) {
            if (failure != null) {
                callback.setException(new ExecutionException(failureCount + " out of " + total + " underlying tasks failed", failure));
            } else if (cancelled) {
                callback.setCanceled();
            } else {
                callback.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelledCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            // Only the latest exception is kept as the cause.
            failure = e;
            checkCompletion();
        }
    }
}
