package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for androidx concurrent-futures' CallbackToFutureAdapter as the app carried it; its
 * completer hands on to the served androidx.concurrent.futures.CallbackToFutureAdapter.Completer.
 */
public final class hasLenient {
    private hasLenient() {
    }

    /** Stand-in for CallbackToFutureAdapter.Completer: completes the future it was made for. */
    public static final class RemoteActionCompatParcelizer<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        public RemoteActionCompatParcelizer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        /** Completes the future with a value (Completer.set). */
        public final boolean write(T value) {
            return completer.set(value);
        }

        /** Fails the future (Completer.setException). */
        public final boolean IconCompatParcelizer(Throwable error) {
            return completer.setException(error);
        }
    }
}
