package o;

/**
 * Told each value an observed source takes.
 */
public interface ValueObserver {
    void onValue(Object value);
}
