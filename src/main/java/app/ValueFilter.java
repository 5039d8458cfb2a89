package app;

/**
 * Decides whether a value is taken.
 */
public interface ValueFilter {
}
