package o;

/**
 * The owner whose view events a ViewEvents.Handler takes (see UserInputHandler).
 */
public interface ViewEventOwner {
}
