// Stand-in for CameraX's Futures utilities (androidx.camera is not served), under the name the app carried
// it as; it hands on to the served androidx.concurrent.futures.ResolvableFuture.
package o;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that is already done with the value. */
    public static <T> ObservableFuture<T> immediateFuture(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return wrap(future);
    }

    static <T> ObservableFuture<T> wrap(final ResolvableFuture<T> future) {
        return new ObservableFuture<T>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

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
