package o;

/**
 * The view model a bound dialog layout shows.
 */
public interface DialogViewModel {
}
