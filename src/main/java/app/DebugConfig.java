package app;

/**
 * Whether the build logs for debugging: off in this build.
 */
public final class DebugConfig {
    public static final boolean DEBUG = false;

    private DebugConfig() {
    }
}
