package app;

/**
 * A marker type; it declares no members.
 */
public interface BaseMarker {
}
