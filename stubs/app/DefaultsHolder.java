// Stand-in for the holder of a Firebase measurement flag group's defaults (DefaultsCompanion), which
// its suppliers touch before they read a flag.
package app;

public final class DefaultsHolder {
    public static final DefaultsCompanion companion = new DefaultsCompanion();

    private DefaultsHolder() {
    }
}
