package app;

/**
 * The kind of an error that an ErrorKindException carries.
 */
public interface ErrorKind {
}
