// Stand-in for Play services' runnable behind Tasks.call (not served): runs the callable and completes
// the task with its result, or with what it threw.
package common;

import java.util.concurrent.Callable;

final class CallableRunner implements Runnable {
    private final SettableTask task;
    private final Callable callable;

    CallableRunner(SettableTask task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
