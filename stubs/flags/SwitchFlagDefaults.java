package flags;

/**
 * Stand-in for the Play-services defaults of SwitchFlags: the real defaults are outside code, so each flag
 * answers its type's empty value.
 */
public final class SwitchFlagDefaults implements SwitchFlagValues {
    @Override
    public boolean enabled() {
        return false;
    }
}
