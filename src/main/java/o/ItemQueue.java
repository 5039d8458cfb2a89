package o;

/**
 * A queue of items; a pool that keeps them implements it.
 */
public interface ItemQueue<T> {
}
