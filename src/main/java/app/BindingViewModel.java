package app;

/**
 * The view model a bound item layout shows.
 */
public interface BindingViewModel {
}
