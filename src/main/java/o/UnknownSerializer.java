/*
 * Declares the contract of a pending result: callers either poll its state through the getters or
 * react through listeners and continuations, and each of those returns an UnknownSerializer so
 * calls can be chained. Each add and continue method has a form that takes an Executor to say
 * where its callback runs; addCanceledListener and continueWithTask exist only in that form.
 */
package o;

import java.util.concurrent.Executor;

/**
 * A result that arrives later: success with a value, failure with an exception, or cancellation.
 * Listeners and continuations added to it are told the outcome once it is complete.
 */
public abstract class UnknownSerializer<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    /**
     * X is a declared thrown type, so the caller names which exception class it expects a failure
     * to surface as and can catch it as a checked exception.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> type) throws X;

    public abstract Exception getException();

    public abstract UnknownSerializer<TResult> addSuccessListener(UnwrappingBeanPropertyWriter1<? super TResult> success);

    public abstract UnknownSerializer<TResult> addSuccessListener(Executor executor, UnwrappingBeanPropertyWriter1<? super TResult> success);

    public abstract UnknownSerializer<TResult> addFailureListener(FailureListener failure);

    public abstract UnknownSerializer<TResult> addFailureListener(Executor executor, FailureListener failure);

    public abstract UnknownSerializer<TResult> addCompleteListener(SimpleBeanPropertyFilter1<TResult> listener);

    public abstract UnknownSerializer<TResult> addCompleteListener(Executor executor, SimpleBeanPropertyFilter1<TResult> listener);

    public abstract UnknownSerializer<TResult> addCanceledListener(Executor executor, CancellationListener listener);

    /**
     * Differs from continueWithTask only in the continuation's second type argument: here it is
     * the value type itself, there a task of it, yet both return a task of TContinuationResult.
     */
    public abstract <TContinuationResult> UnknownSerializer<TContinuationResult> continueWith(StringCollectionSerializer<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> UnknownSerializer<TContinuationResult> continueWith(Executor executor, StringCollectionSerializer<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> UnknownSerializer<TContinuationResult> continueWithTask(Executor executor, StringCollectionSerializer<TResult, UnknownSerializer<TContinuationResult>> continuation);

    public abstract <TContinuationResult> UnknownSerializer<TContinuationResult> continueWithResult(ResultContinuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> UnknownSerializer<TContinuationResult> continueWithResult(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation);
}
