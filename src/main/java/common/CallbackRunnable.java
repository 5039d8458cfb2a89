/*
 * Wraps a code and an argument so that a deliver(code, argument) call on the dispatcher's callback
 * can be queued as a Runnable.
 */
package common;

public final class CallbackRunnable implements Runnable {
    public final Object argument;
    public final int code;
    public final CallbackDispatcher dispatcher;

    public CallbackRunnable(CallbackDispatcher dispatcher, int value, Object object) {
        this.dispatcher = dispatcher;
        this.code = value;
        this.argument = object;
    }

    @Override
    public final void run() {
        // The callback is read when run() executes, not at construction.
        this.dispatcher.callback.deliver(this.code, this.argument);
    }
}
