package o;

/**
 * A source of state; listeners are declared by its subtypes.
 */
public interface StateSource {
}
