/*
 * Runnable that applies the source's continuation to a finished task's result and reports the
 * outcome back to the source. A thrown exception becomes onFailure and a cancellation becomes
 * onCanceled. A returned task gets the source registered as its success, failure and cancel
 * listener.
 */
package o;

import java.util.concurrent.CancellationException;

final class ContinuationTask implements Runnable {
    final UnknownSerializer continuation;
    final ResultContinuationListener source;

    @Override
    public final void run() {
        UnknownSerializer nextTask;
        try {
            nextTask = ResultContinuationListener.continuationOf(this.source).then(this.continuation.getResult());
        } catch (UnwrappingBeanPropertyWriter e) {
            // When the wrapper carries an Exception as its cause, that cause is reported. Any
            // other cause reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                this.source.onFailure((Exception) e.getCause());
                return;
            }
            this.source.onFailure(e);
            return;
        } catch (CancellationException unused) {
            this.source.onCanceled();
            return;
        } catch (Exception e2) {
            this.source.onFailure(e2);
            return;
        }
        // A null next task has nothing to attach listeners to, so it is reported as a failure
        // instead.
        if (nextTask == null) {
            this.source.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ResultContinuationListener listener = this.source;
        nextTask.addSuccessListener(getFillColor.write(), listener);
        nextTask.addFailureListener(getFillColor.write(), (FailureListener) listener);
        nextTask.addCanceledListener(getFillColor.write(), (CancellationListener) listener);
    }

    ContinuationTask(ResultContinuationListener listener, UnknownSerializer task) {
        this.source = listener;
        this.continuation = task;
    }
}
