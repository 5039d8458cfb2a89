package o;

/**
 * Base of the result callbacks that ReferenceTracker keeps.
 */
public interface ResultCallbackBase {
}
