package app;

/**
 * Where the callbacks that actions run are registered; an action (app.ReceiverInvoker) keeps one
 * of its callbacks and calls it when it runs.
 */
public final class CallbackRegistry {

    /** A callback of the registry: called with nothing, answers nothing. */
    public interface Callback {
        void call();
    }
}
