package crypto;

/**
 * Pairs a source A with a handler B.
 */
public interface SourcePair<A, B> {
}
