package o;

/**
 * Handles a pair of objects while it is active.
 */
public abstract class PairHandler {
    boolean active = true;

    public boolean isActive() {
        return active;
    }

    public abstract void handle(Object first, Object second);
}
