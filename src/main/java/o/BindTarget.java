package o;

/**
 * What a Binder binds values of type T to.
 */
public interface BindTarget<T> {
}
