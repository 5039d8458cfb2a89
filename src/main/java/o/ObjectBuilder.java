package o;

/**
 * A builder of one kind of object: calls set it up, then build() makes it.
 */
public interface ObjectBuilder<T> {
    T build();
}
