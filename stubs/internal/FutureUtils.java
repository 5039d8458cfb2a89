package internal;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the camera library's future helpers (Guava's Futures, not in the build), over androidx
 * concurrent-futures' ResolvableFuture: a future of all the listed futures' values, and a callback on a
 * future's outcome.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Told the value of a future, or why it failed. */
    public interface Callback<V> {
        void onSuccess(V value);

        void onFailure(Throwable failure);
    }

    /**
     * A future of the values of every listed future, in order: it fails when one of them fails, and
     * cancelling it cancels them.
     */
    public static ListeningFuture allAsList(List futures) {
        final ResolvableFuture<List<Object>> all = ResolvableFuture.create();
        final int count = futures.size();
        final Object[] values = new Object[count];
        final AtomicInteger remaining = new AtomicInteger(count);
        if (count == 0) {
            all.set(new ArrayList<>());
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            final ListenableFuture<?> future = (ListenableFuture<?>) futures.get(i);
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                    if (remaining.decrementAndGet() == 0) {
                        all.set(new ArrayList<>(Arrays.asList(values)));
                    }
                } catch (ExecutionException e) {
                    all.setException(e.getCause());
                } catch (CancellationException e) {
                    all.cancel(false);
                } catch (InterruptedException e) {
                    all.setException(e);
                }
            }, Runnable::run);
        }
        all.addListener(() -> {
            if (all.isCancelled()) {
                for (Object future : futures) {
                    ((ListenableFuture<?>) future).cancel(false);
                }
            }
        }, Runnable::run);
        return new Listening<>(all);
    }

    /** Tells the callback, on the executor, the value of the future once it is done, or why it failed. */
    @SuppressWarnings("unchecked")
    public static void addCallback(final ListeningFuture future, final Callback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A listenable future under the listening-future type. */
    static final class Listening<V> implements ListeningFuture<V> {
        private final ListenableFuture<V> delegate;

        Listening(ListenableFuture<V> delegate) {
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
