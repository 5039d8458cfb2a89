// Stand-in for Play services' settable task (TaskCompletionSource's task; not served), under the name
// package common carried it as: it completes once, with a result, a failure or a cancellation, and then
// tells each listener (added before or after) on its executor.
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import o.FailureListener;

/**
 * Completes once, then runs each listener's check on the completing thread, or at once when it is
 * added late, and hands the call to the listener's executor; unlike Play services, a second
 * completion throws a plain IllegalStateException, not DuplicateTaskCompletionException.
 */
public final class SettableTask<TResult> extends PendingTask<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        flush();
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        flush();
    }

    public void setCanceled() {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            canceled = true;
        }
        flush();
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void flush() {
        List<Runnable> calls;
        synchronized (lock) {
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** Runs the call once the task is complete: now if it already is, else when it completes. */
    private void whenComplete(Runnable call) {
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // A failed task throws a plain RuntimeException that wraps the failure, where Play
                // services throws RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public PendingTask<TResult> addSuccessListener(Executor executor, SuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }

    @Override
    public PendingTask<TResult> addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            Exception e = getException();
            if (e != null) {
                executor.execute(() -> listener.onFailure(e));
            }
        });
        return this;
    }

    @Override
    public PendingTask<TResult> addCanceledListener(Executor executor, CanceledListener listener) {
        whenComplete(() -> {
            if (isCanceled()) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }
}
