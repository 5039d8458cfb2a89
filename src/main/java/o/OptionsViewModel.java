package o;

/**
 * The view model a bound options form shows.
 */
public interface OptionsViewModel {
}
