// Stand-in for the companion of a Firebase measurement flag group's defaults (see ValueDefaults).
package app;

public final class DefaultsCompanion {
    DefaultsCompanion() {
    }
}
