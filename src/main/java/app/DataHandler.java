package app;

/**
 * Handles the data a bound details layout shows.
 */
public interface DataHandler {
}
