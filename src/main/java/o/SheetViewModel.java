package o;

/**
 * The view model a bound sheet shows.
 */
public interface SheetViewModel {
}
