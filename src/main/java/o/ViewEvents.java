package o;

/**
 * View events of a binding, handed to a handler that a binding's owner gives it.
 */
public interface ViewEvents {

    /**
     * Takes a binding's view events for one owner (see UserInputHandler).
     */
    interface Handler {
    }
}
