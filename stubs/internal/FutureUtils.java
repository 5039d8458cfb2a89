package internal;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera library's future helpers, handing on to Guava's Futures (served): a future of
 * all the listed futures' values, and a callback on a future's outcome.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future of the values of every listed future, in order; it fails when one of them fails. */
    @SuppressWarnings("unchecked")
    public static ListeningFuture allAsList(List futures) {
        return new Listening<>(Futures.allAsList((List<ListenableFuture<Object>>) futures));
    }

    @SuppressWarnings("unchecked")
    public static void addCallback(ListeningFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /** A Guava future under the listening-future type. */
    static final class Listening<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements ListeningFuture<V> {
        Listening(ListenableFuture<V> delegate) {
            super(delegate);
        }
    }
}
