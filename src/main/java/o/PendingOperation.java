package o;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * An operation waiting to run: the future of its scheduled work (CancelOperationRunnable cancels
 * it) and the callback completed with its result (TopicManager completes it).
 */
final class PendingOperation<T> {
    final Future<?> future;
    final CompletableFuture<T> callback;

    PendingOperation(Future<?> future, CompletableFuture<T> callback) {
        this.future = future;
        this.callback = callback;
    }
}
