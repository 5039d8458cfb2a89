package app;

/**
 * Whether the build logs for debugging: off in this build.
 */
public final class DebugConfig {
    public static final boolean DEBUG = false;

    /** Whether debug lines are logged: only in a debug build. */
    public static final boolean isLoggingEnabled = DEBUG;

    private DebugConfig() {
    }
}
