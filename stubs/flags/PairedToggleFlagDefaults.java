package flags;

/**
 * Stand-in for the Play-services defaults of PairedToggleFlags: the real defaults are outside code, so each flag
 * answers its type's empty value.
 */
public final class PairedToggleFlagDefaults implements PairedToggleFlagValues {
    @Override
    public boolean firstEnabled() {
        return false;
    }

    @Override
    public boolean secondEnabled() {
        return false;
    }
}
