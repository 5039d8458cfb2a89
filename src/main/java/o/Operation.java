package o;

/**
 * One operation on values of type T, which a chain (o.ChainedOperation) runs among others.
 */
public interface Operation<T> {
}
