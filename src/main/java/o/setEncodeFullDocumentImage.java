package o;

/**
 * Base type of a field descriptor that turns a value of type B into A.
 */
public interface setEncodeFullDocumentImage<A, B> {
}
