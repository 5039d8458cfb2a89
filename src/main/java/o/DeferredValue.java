package o;

/**
 * Marks a scoped value that is still being made: a provider may store it before its real value is
 * known, so finding it in the cache is not a sign of a circular dependency.
 */
public final class DeferredValue {
}
