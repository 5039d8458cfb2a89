package flags;

/**
 * Stand-in for the Play-services defaults of ToggleFlags: the real defaults are outside code, so each flag
 * answers its type's empty value.
 */
public final class ToggleFlagDefaults implements ToggleFlagValues {
    @Override
    public boolean enabled() {
        return false;
    }
}
