package o;

/**
 * Finds names for a NameResolver; a NameBinding carries it.
 */
public interface NameFinder {
}
