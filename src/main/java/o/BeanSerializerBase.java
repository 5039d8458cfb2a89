package o;

import java.util.concurrent.Executor;

/**
 * Runs a completion listener on its executor whatever the outcome of the task it waits on.
 */
final class BeanSerializerBase<TResult> implements CalendarSerializer<TResult> {
    private final Executor executor;
    private final SimpleBeanPropertyFilter1<TResult> listener;

    BeanSerializerBase(Executor executor, SimpleBeanPropertyFilter1<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(UnknownSerializer task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
