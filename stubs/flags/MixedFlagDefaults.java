package flags;

/**
 * Stand-in for the Play-services defaults of MixedFlags: the real defaults are outside code, so each flag
 * answers its type's empty value.
 */
public final class MixedFlagDefaults implements MixedFlagValues {
    @Override
    public double doubleFlag() {
        return 0d;
    }

    @Override
    public long longFlag1() {
        return 0L;
    }

    @Override
    public boolean booleanFlag() {
        return false;
    }

    @Override
    public long longFlag2() {
        return 0L;
    }

    @Override
    public String stringFlag() {
        return "";
    }
}
