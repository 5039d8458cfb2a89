/*
 * Read-only view of four boolean switches, named first through fourth.
 */
package flags;

public interface FourSwitchFlagValues {
    boolean firstEnabled();

    boolean secondEnabled();

    boolean thirdEnabled();

    boolean fourthEnabled();
}
