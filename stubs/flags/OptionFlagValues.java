package flags;

/** Stand-in for a Play-services flag set: the values that OptionFlags reads. */
public interface OptionFlagValues {
    boolean enabled();
}
