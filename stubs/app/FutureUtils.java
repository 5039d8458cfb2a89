// Stand-in for the camera library (CameraX, not served; carried under these names): the future
// helpers (Futures): each step hands on to Guava's Futures, and a chained step answers a ChainedFuture.
package app;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <I, O> ChainedFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return new ChainedFuture<>(Futures.transformAsync(input, function, executor));
    }

    public static <I, O> ChainedFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return new ChainedFuture<>(Futures.transform(input, function, executor));
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
