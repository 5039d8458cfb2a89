// Stand-in for the camera library's future helpers (CameraX Futures, carried under this name): the
// outcome of a future handed on to a completion.
package app;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class AsyncResults {
    private AsyncResults() {
    }

    /** Completes the completion as the future completes: with its value, its failure or its cancellation. */
    public static void propagate(ListenableFuture<?> future, FutureAdapter.Completion completion) {
        future.addListener(() -> {
            try {
                completion.set(future.get());
            } catch (CancellationException e) {
                completion.setCancelled();
            } catch (ExecutionException e) {
                completion.setException(e.getCause() != null ? e.getCause() : e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                completion.setException(e);
            }
        }, Runnable::run);
    }
}
