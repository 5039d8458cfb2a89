/*
 * Marker interface that extends Marker and adds no members.
 */
package o;

public interface LayoutSuppressible extends Marker {
}
