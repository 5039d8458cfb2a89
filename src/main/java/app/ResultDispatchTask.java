/*
 * Runnable that delivers one stored result to an observer adapter: a value goes to onNewData, and
 * an error goes to onError.
 */
package app;

public final class ResultDispatchTask implements Runnable {
    public final ResultObservable.Result result;
    public final ResultObservable.ObserverAdapter adapter;

    public ResultDispatchTask(ResultObservable.ObserverAdapter adapter, ResultObservable.Result result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultObservable.ObserverAdapter adapter = this.adapter;
        ResultObservable.Result result = this.result;
        // The active flag is read when the task runs, not when it is queued, so a task queued
        // before deactivation delivers nothing.
        if (adapter.active.get()) {
            if (result.error == null) {
                // a result that holds an error has no value
                if (result.error != null) {
                    throw new IllegalStateException("Result contains an error. Does not contain a value.");
                }
                adapter.observer.onNewData(result.value);
                return;
            }
            // The observer is told only that an error occurred; the error object itself is not
            // passed on.
            adapter.observer.onError();
        }
    }
}
