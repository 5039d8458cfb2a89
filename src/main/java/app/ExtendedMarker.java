/*
 * A marker interface with no members of its own that adds this type on top of BaseMarker.
 */
package app;

public interface ExtendedMarker extends BaseMarker {
}
