package o;

/**
 * The hub through which message controllers report; a controller is handed its callback.
 */
public final class EventHub {

    /**
     * The callback a controller reports to.
     */
    public interface Callback {
    }
}
