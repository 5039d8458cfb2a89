/*
 * Abstract base for value handlers of type T that adds no members of its own.
 */
package o;

public abstract class CardNumberHolder<T> implements ValueHandler<T> {
}
