package o;

import java.util.concurrent.Executor;

/**
 * Runs a success listener on its executor when the task it waits on has succeeded.
 */
final class BooleanSerializerAsNumber<TResult> implements CalendarSerializer<TResult> {
    private final Executor executor;
    private final UnwrappingBeanPropertyWriter1<? super TResult> listener;

    BooleanSerializerAsNumber(Executor executor, UnwrappingBeanPropertyWriter1<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(UnknownSerializer task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.onSuccess((TResult) task.getResult()));
        }
    }
}
