/*
 * Declares no members of its own; it only extends BaseContract.
 */
package o;

public interface DistanceToTriggerSync extends BaseContract {
}
