// Stand-in for a Firebase measurement flag group's defaults, under the name the app carried it as:
// its companion, which the group's suppliers touch before they read a flag.
package app;

public final class ValueDefaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();

    private ValueDefaults() {
    }
}
