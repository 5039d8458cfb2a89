/*
 * Runnable that, when run, submits a ListenerTask wrapping the stored failure listener to the
 * executor from ExecutorProvider.get(), instead of running it on the current thread.
 */
package o;

public final class ExecutorRunnable implements Runnable {
    public final FailureListener task;

    public ExecutorRunnable(FailureListener listener) {
        this.task = listener;
    }

    @Override
    public final void run() {
        ExecutorProvider.get().execute(new ListenerTask(this.task));
    }
}
