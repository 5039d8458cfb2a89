package o;

import java.util.concurrent.Executor;

/**
 * Runs a failure listener on its executor when the task it waits on has failed (not when it was
 * cancelled).
 */
final class BeanSerializerBase1<TResult> implements CalendarSerializer<TResult> {
    private final Executor executor;
    private final FailureListener listener;

    BeanSerializerBase1(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(UnknownSerializer task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            executor.execute(() -> listener.onFailure(task.getException()));
        }
    }
}
