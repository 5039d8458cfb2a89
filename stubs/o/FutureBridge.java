// Stand-in for androidx CallbackToFutureAdapter as CameraX's capture code uses it, under the name the app
// carried it as: a future whose completer is handed to a resolver; it hands on to the served
// androidx.concurrent.futures.ResolvableFuture.
package o;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureBridge {
    private FutureBridge() {
    }

    /** Completes or fails the future it belongs to. */
    public interface Completion<T> {
        void complete(T value);

        void fail(Throwable error);
    }

    /** Is given the future's completion; answers a tag that names the future. */
    public interface Resolver<T> {
        Object attachCompleter(Completion<T> completion);
    }

    public static <T> PendingResult<T> create(Resolver<T> resolver) {
        final ResolvableFuture<T> future = ResolvableFuture.create();
        resolver.attachCompleter(new Completion<T>() {
            @Override
            public void complete(T value) {
                future.set(value);
            }

            @Override
            public void fail(Throwable error) {
                future.setException(error);
            }
        });
        return new PendingResult<T>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public T get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
