package flags;

/** Stand-in for a Play-services flag set: the values that ToggleFlags reads. */
public interface ToggleFlagValues {
    boolean enabled();
}
