package core;

/**
 * Stand-in for the camera library's callback-to-future adapter: a resolver is handed the completer
 * of a future so that it can finish it later.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public static final class Completer {
        private Object value;
        private boolean done;

        /** Completes the future with value; false when it was already complete. */
        public boolean read(Object value) {
            if (this.done) {
                return false;
            }
            this.value = value;
            this.done = true;
            return true;
        }
    }
}
