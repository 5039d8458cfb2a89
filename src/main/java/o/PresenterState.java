package o;

/**
 * The state a bound details screen shows.
 */
public interface PresenterState {
}
