// Stand-in for Play services' listener behind Tasks.whenAll (not served): counts the tasks that end, and
// once all have ended completes the combined task: failed when any failed, else canceled when any was
// canceled, else with a null result.
package common;

import java.util.concurrent.ExecutionException;

import o.FailureListener;

final class WhenAllListener<T> implements SuccessListener<Object>, FailureListener, CanceledListener {
    private final Object lock = new Object();
    private final int count;
    private final SettableTask<Void> combined;
    private int succeeded;
    private int failed;
    private int canceled;
    private Exception lastFailure;

    WhenAllListener(int count, SettableTask<Void> combined) {
        this.count = count;
        this.combined = combined;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            succeeded++;
            finishIfDone();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {
            failed++;
            lastFailure = exception;
            finishIfDone();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            canceled++;
            finishIfDone();
        }
    }

    private void finishIfDone() {
        if (succeeded + failed + canceled != count) {
            return;
        }
        if (failed > 0) {
            combined.setException(new ExecutionException(failed + " out of " + count + " underlying tasks failed", lastFailure));
        } else if (canceled > 0) {
            combined.setCanceled();
        } else {
            combined.setResult(null);
        }
    }
}
