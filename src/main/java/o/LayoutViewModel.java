package o;

/**
 * The view model a bound layout with a header frame shows.
 */
public interface LayoutViewModel {
}
