package o;

/**
 * A tree of nodes of type T.
 */
public interface Tree<T> {
}
