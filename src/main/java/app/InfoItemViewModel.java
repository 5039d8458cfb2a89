package app;

/**
 * The view model a bound info item shows.
 */
public interface InfoItemViewModel {
}
