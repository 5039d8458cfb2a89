// Stand-in for Play services' Task (not served), under the name package common carried it as: a result
// given once (a value, a failure or a cancellation), and listeners told of it on their executors.
package common;

import java.util.concurrent.Executor;

import o.FailureListener;

public abstract class PendingTask<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract PendingTask<TResult> addSuccessListener(Executor executor, SuccessListener<? super TResult> listener);

    public abstract PendingTask<TResult> addFailureListener(Executor executor, FailureListener listener);

    public abstract PendingTask<TResult> addCanceledListener(Executor executor, CanceledListener listener);
}
