package o;

/**
 * Base of the observers that ReferenceTracker keeps.
 */
public interface ObserverBase {
}
