package app;

/**
 * Hands the results of calls on to their listeners.
 */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    /**
     * Listens for the results the dispatcher hands on.
     */
    public interface Listener {
    }
}
