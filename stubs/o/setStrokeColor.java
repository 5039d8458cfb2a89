// Stand-in for a camera library internal (CameraX's Futures, not served), under the name the app
// carried it as: futures that are complete from the start, with a value (write) or a failure
// (IconCompatParcelizer); each hands on to Guava's served immediate futures.
package o;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class setStrokeColor {
    private setStrokeColor() {
    }

    public static <V> ArrayBuildersFloatBuilder<V> write(V value) {
        return new Forwarding<>(Futures.immediateFuture(value));
    }

    public static <V> ArrayBuildersFloatBuilder<V> IconCompatParcelizer(Throwable failure) {
        return new Forwarding<>(Futures.immediateFailedFuture(failure));
    }

    /** An ArrayBuildersFloatBuilder over a Guava future. */
    private static final class Forwarding<V> implements ArrayBuildersFloatBuilder<V> {
        private final ListenableFuture<V> delegate;

        Forwarding(ListenableFuture<V> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
