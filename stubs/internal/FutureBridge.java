package internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for the camera library's callback-to-future bridge (androidx concurrent-futures'
 * CallbackToFutureAdapter under the names its callers use): a starter begins a piece of work and is
 * handed the handle through which the work completes or fails its future.
 */
public final class FutureBridge {
    private FutureBridge() {
    }

    /** Begins the work whose outcome goes to the handle; answers a label of the work. */
    public interface Starter {
        Object start(Handle handle) throws Exception;
    }

    /** Completes a future: with a value, or with a failure. */
    public static class Handle {
        /** The future of the caller that waits on this handle, when there is one. */
        public final ListeningFuture future;
        private final CallbackToFutureAdapter.Completer<Object> completer;

        public Handle(CallbackToFutureAdapter.Completer<Object> completer, ListeningFuture future) {
            this.completer = completer;
            this.future = future;
        }

        public boolean set(Object value) {
            return completer.set(value);
        }

        public boolean fail(Throwable failure) {
            return completer.setException(failure);
        }
    }
}
