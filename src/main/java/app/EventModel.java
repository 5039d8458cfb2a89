package app;

/**
 * The model a bound selection list shows.
 */
public interface EventModel {
}
