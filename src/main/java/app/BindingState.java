package app;

/**
 * The state a bound layout shows.
 */
public interface BindingState {
}
