// Stand-in for the Play-services defaults of FlagHolder: no flag service runs, and the real default is
// outside code, so the flag is off.
package app;

public final class DefaultFlagValues implements core.FlagValues {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
