package app;

/**
 * A type that others specialise; it declares no members.
 */
public interface BaseType {
}
