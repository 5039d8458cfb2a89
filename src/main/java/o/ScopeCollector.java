package o;

/**
 * Collects what a scope holds.
 */
public interface ScopeCollector {
}
