package o;

/**
 * A flag that says whether something is active, and lets an observer switch it off.
 */
public interface ActiveState {
    boolean isActive();

    void setActive(boolean active);
}
