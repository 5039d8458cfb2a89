/*
 * Read-only view of five boolean switches, named first through fifth.
 */
package flags;

public interface FiveSwitchFlagValues {
    boolean firstEnabled();

    boolean secondEnabled();

    boolean thirdEnabled();

    boolean fourthEnabled();

    boolean fifthEnabled();
}
