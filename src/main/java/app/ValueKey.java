package app;

/**
 * Key of a value of type T, counted by IntValueSource.count(ValueKey).
 */
public interface ValueKey<T> {
}
