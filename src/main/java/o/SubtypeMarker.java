/*
 * Adds no members of its own beyond those inherited from getProperty.
 */
package o;

public interface SubtypeMarker extends getProperty {
}
