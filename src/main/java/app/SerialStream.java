package app;

/**
 * The stream a SerialObject reads itself from and writes itself to.
 */
public interface SerialStream {
}
