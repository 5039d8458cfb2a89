/*
 * Marker interface adding no members of its own to ResultEntity.
 */
package o;

public interface AgeResultEntityInterface extends ResultEntity {
}
