/*
 * Read-only view of two boolean switches, named first and second.
 */
package flags;

public interface PairedSwitchFlagValues {
    boolean firstEnabled();

    boolean secondEnabled();
}
