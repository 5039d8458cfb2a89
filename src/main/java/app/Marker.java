package app;

/**
 * Interface with no members; implementing it only tags a type.
 */
public interface Marker {
}
