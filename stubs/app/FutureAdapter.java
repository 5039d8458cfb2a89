// Stand-in for the camera library's callback-to-future adapter (carried under this name): a
// producer is handed the completion of a new future, and the work hands on to androidx
// concurrent-futures' CallbackToFutureAdapter. Called members only.
package app;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Attaches a completion to its work; the answer labels the future. */
    public interface Producer {
        Object attach(Completion completion);
    }

    /** Finishes one future. */
    public static final class Completion {
        private final CallbackToFutureAdapter.Completer<Object> completer;

        Completion(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }

        public boolean set(Object value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }

        public boolean setCancelled() {
            return completer.setCancelled();
        }
    }

    public static ListenableFuture<Object> getFuture(Producer producer) {
        return CallbackToFutureAdapter.getFuture(completer -> producer.attach(new Completion(completer)));
    }
}
