package o;

/**
 * The view model of the bound map layout.
 */
public interface MapViewModel {
}
