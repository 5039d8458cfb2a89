// Stand-in for Firebase/Play services' Tasks helpers (not served), under the name the app's
// messaging code carried them as: submit runs a call on an executor and answers its task; await
// blocks until a task completes, at most the given time.
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static <T> TaskResult<T> submit(Executor executor, Callable<T> call) {
        CompletableFuture<T> future = new CompletableFuture<>();
        executor.execute(() -> {
            try {
                future.complete(call.call());
            } catch (Exception failure) {
                future.completeExceptionally(failure);
            }
        });
        return new TaskResult<>(future);
    }

    public static <T> T await(TaskResult<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return task.future.get(timeout, unit);
    }
}
