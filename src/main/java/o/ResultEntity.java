package o;

/**
 * Base of the result entity interfaces.
 */
public interface ResultEntity {
}
