package o;

/**
 * Base of a self-typed value: T is the subclass itself.
 */
public abstract class isBinary<T extends isBinary<T>> {
}
