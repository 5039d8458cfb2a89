package o;

/**
 * A source of results that an {@link ActivityBridge} reports to its listener.
 */
public interface ResultSource {

    /** Receives the results of a {@link ResultSource}. */
    interface Listener {
    }
}
