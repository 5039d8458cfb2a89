/*
 * Declares no members; implementing it adds only a type.
 */
package common;

public interface Marker {
}
