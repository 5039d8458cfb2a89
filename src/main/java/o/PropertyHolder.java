package o;

/**
 * Holds the properties that are bound to a settable property.
 */
public interface PropertyHolder {
}
