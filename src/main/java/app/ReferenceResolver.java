package app;

/**
 * Resolves the reference left open at an index (see UnresolvedReferenceTask).
 */
public interface ReferenceResolver {
    void resolve(int index);
}
