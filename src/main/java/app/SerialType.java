package app;

/**
 * The kind of a SerialObject.
 */
public interface SerialType {
}
