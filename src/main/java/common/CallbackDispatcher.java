package common;

/**
 * Hands a code and an argument to its callback (through CallbackRunnable, on the thread that runs it).
 */
public final class CallbackDispatcher {
    public final Callback callback;

    public CallbackDispatcher(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void deliver(int code, Object argument);
    }
}
