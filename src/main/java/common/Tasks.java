/*
 * Static helpers over PendingTask. whenAll makes one SettableTask and attaches a single shared
 * WhenAllListener to the success, failure and cancel outcomes of every input task. Both await
 * overloads refuse the main thread, return at once for a finished task, and otherwise block on a
 * BlockingListener attached the same way. After blocking, getResult turns the outcome into a value
 * or an exception. callAsync runs a Callable through a CallableRunner on the given executor and
 * returns the task that the runner fills.
 */
package common;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import o.FailureListener;

public final class Tasks {
    public static PendingTask<Void> whenAll(Collection<? extends PendingTask<?>> collection) {
        // A null or empty collection gives a task that has already succeeded with a null result.
        if (collection == null || collection.isEmpty()) {
            SettableTask<Void> settableTask = new SettableTask<>();
            settableTask.setResult((Object) null);
            return settableTask;
        }
        // Every element is checked before any listener is attached, so a null anywhere leaves the
        // other tasks untouched.
        for (PendingTask<?> next : collection) {
            if (next == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        SettableTask settableTask = new SettableTask<>();
        // The listener gets the collection size and the result task. A task listed twice gets
        // listeners twice and is counted twice.
        WhenAllListener whenAllListener = new WhenAllListener<>(collection.size(), settableTask);
        for (PendingTask next2 : collection) {
            next2.addSuccessListener(TaskExecutors.IMMEDIATE_EXECUTOR, whenAllListener);
            next2.addFailureListener(TaskExecutors.IMMEDIATE_EXECUTOR, (FailureListener) whenAllListener);
            next2.addCanceledListener(TaskExecutors.IMMEDIATE_EXECUTOR, (CanceledListener) whenAllListener);
        }
        return settableTask;
    }

    /**
     * Expects a completed task. Success returns its result. Cancellation throws the unchecked
     * CancellationException. A failure is wrapped in ExecutionException with the task's exception
     * as cause.
     */
    private static Object getResult(PendingTask pendingTask) throws ExecutionException {
        if (pendingTask.isSuccessful()) {
            return pendingTask.getResult();
        }
        if (pendingTask.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(pendingTask.getException());
    }

    public static <TResult> TResult await(PendingTask<TResult> pendingTask) throws InterruptedException, ExecutionException {
        // The thread check comes before the null check, so a null task on the main thread gets
        // IllegalStateException instead.
        if (!ThreadUtils.isMainThread()) {
            ThreadGuard.check();
            if (pendingTask == null) {
                throw new NullPointerException("Task must not be null");
            } else if (pendingTask.isComplete()) {
                return (TResult) getResult(pendingTask);
            } else {
                BlockingListener blockingListener = new BlockingListener<>(null);
                pendingTask.addSuccessListener(TaskExecutors.IMMEDIATE_EXECUTOR, blockingListener);
                pendingTask.addFailureListener(TaskExecutors.IMMEDIATE_EXECUTOR, (FailureListener) blockingListener);
                pendingTask.addCanceledListener(TaskExecutors.IMMEDIATE_EXECUTOR, (CanceledListener) blockingListener);
                // Blocks until one of the three attached listeners fires. The outcome is then read
                // from the task itself.
                blockingListener.await();
                return (TResult) getResult(pendingTask);
            }
        } else {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    @Deprecated
    public static <TResult> PendingTask<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        if (executor != null) {
            SettableTask<TResult> settableTask = new SettableTask<>();
            // The task is returned right away; the runner, once the executor runs it, completes
            // the task.
            executor.execute(new CallableRunner(settableTask, callable));
            return settableTask;
        }
        throw new NullPointerException("Executor must not be null");
    }

    public static <TResult> TResult await(PendingTask<TResult> pendingTask, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!ThreadUtils.isMainThread()) {
            ThreadGuard.check();
            if (pendingTask == null) {
                throw new NullPointerException("Task must not be null");
            } else if (timeUnit == null) {
                throw new NullPointerException("TimeUnit must not be null");
            } else if (pendingTask.isComplete()) {
                return (TResult) getResult(pendingTask);
            } else {
                BlockingListener blockingListener = new BlockingListener<>(null);
                pendingTask.addSuccessListener(TaskExecutors.IMMEDIATE_EXECUTOR, blockingListener);
                pendingTask.addFailureListener(TaskExecutors.IMMEDIATE_EXECUTOR, (FailureListener) blockingListener);
                pendingTask.addCanceledListener(TaskExecutors.IMMEDIATE_EXECUTOR, (CanceledListener) blockingListener);
                // awaitTimed returns false when the wait runs out before any outcome. That false
                // becomes a TimeoutException, while the task itself keeps running.
                if (blockingListener.awaitTimed(j, timeUnit)) {
                    return (TResult) getResult(pendingTask);
                }
                throw new TimeoutException("Timed out waiting for Task");
            }
        } else {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
