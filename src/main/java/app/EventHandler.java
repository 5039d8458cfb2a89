package app;

/**
 * Handles the events of a bound picker list.
 */
public interface EventHandler {
}
