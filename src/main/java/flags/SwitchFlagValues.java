/*
 * Read-only view of a single boolean switch, read through enabled().
 */
package flags;

public interface SwitchFlagValues {
    boolean enabled();
}
