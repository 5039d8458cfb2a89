package o;

/**
 * Holds the element a lookup resolved, of type T.
 */
public interface ElementHolder<T> {
}
