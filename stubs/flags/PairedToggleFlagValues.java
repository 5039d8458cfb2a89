package flags;

/** Stand-in for a Play-services flag set: the values that PairedToggleFlags reads. */
public interface PairedToggleFlagValues {
    boolean firstEnabled();

    boolean secondEnabled();
}
