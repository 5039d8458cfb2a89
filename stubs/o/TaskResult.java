// Stand-in for Firebase/Play services' Task (not served), under the name the app's messaging code
// carried it as: the result of work that completes once, with a value or an exception; listeners
// added with an executor are told when it completes (at once when it already has).
package o;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class TaskResult<T> {
    /** Told when a task completes. */
    public interface Listener<T> {
        void onComplete(TaskResult<T> task);
    }

    final CompletableFuture<T> future;

    TaskResult(CompletableFuture<T> future) {
        this.future = future;
    }

    static <T> TaskResult<T> failed(Exception exception) {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(exception);
        return new TaskResult<>(future);
    }

    public boolean isComplete() {
        return future.isDone();
    }

    public TaskResult<T> addOnCompleteListener(Executor executor, Listener<T> listener) {
        future.whenComplete((value, failure) -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }
}
