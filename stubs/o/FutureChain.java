// Stand-in for the camera library's future helpers (carried under this name), handing on to androidx
// concurrent-futures' completer: the outcome of one future (its value, its failure or its
// cancellation) is handed on to the completer of another.
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

final class FutureChain {
    private FutureChain() {
    }

    static <V> void propagate(ArrayBuildersFloatBuilder<V> future, CallbackToFutureAdapter.Completer<V> completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause() != null ? e.getCause() : e);
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                completer.setException(e);
            }
        }, Runnable::run);
    }
}
