package o;

/**
 * Empty type. Implementing it adds no methods.
 */
public interface Marker {
}
