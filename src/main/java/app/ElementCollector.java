package app;

/**
 * Collects elements; add answers the collector itself, so calls chain.
 */
public interface ElementCollector<E, M extends ElementCollector<E, M>> {
    M add(E e);
}
