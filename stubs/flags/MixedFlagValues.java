package flags;

/** Stand-in for a Play-services flag set: the values that MixedFlags reads. */
public interface MixedFlagValues {
    double doubleFlag();

    long longFlag1();

    boolean booleanFlag();

    long longFlag2();

    String stringFlag();
}
