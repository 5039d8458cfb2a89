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
    }
}
