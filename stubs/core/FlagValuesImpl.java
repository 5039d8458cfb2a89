package core;

/** Stand-in for the Play-services defaults of ProviderHolder: the real default is outside code, so it answers false. */
public final class FlagValuesImpl implements FlagValues {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
