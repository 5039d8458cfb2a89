package o;

/**
 * Whether the library code of this package logs for debugging: it follows the app's setting.
 */
public final class DebugConfig {
    public static final boolean enabled = app.DebugConfig.DEBUG;

    private DebugConfig() {
    }
}
