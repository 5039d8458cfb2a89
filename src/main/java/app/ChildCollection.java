package app;

/**
 * A collection of elements that belongs to a parent.
 */
public interface ChildCollection<E, P> extends ElementCollector<E, ChildCollection<E, P>> {
    P getParent();
}
