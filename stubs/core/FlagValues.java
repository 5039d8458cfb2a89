package core;

/** Stand-in for a Play-services flag set: the value that ProviderHolder reads. */
public interface FlagValues {
    boolean isEnabled();
}
