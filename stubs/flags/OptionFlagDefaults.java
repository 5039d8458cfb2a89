package flags;

/**
 * Stand-in for the Play-services defaults of OptionFlags: the real defaults are outside code, so each flag
 * answers its type's empty value.
 */
public final class OptionFlagDefaults implements OptionFlagValues {
    @Override
    public boolean enabled() {
        return false;
    }
}
