package o;

/**
 * Owner of a scope.
 */
public interface ScopeOwner {
}
