package o;

/**
 * Makes instances of T; registered by type in a FactoryRegistry.
 */
public interface FactoryMethod<T> {
    T create();
}
