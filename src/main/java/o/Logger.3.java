/*
 * Binds a LogSink to a fixed level and two flags, so callers pass only a message and its
 * arguments. Every overload forwards to the same seven-argument sink call. Argument positions not
 * supplied are filled with null, so the sink can tell how many arguments were given.
 */
package o;

public final class Logger {
    final LogSink sink;
    private final int level;
    private final boolean logDebug;
    private final boolean logVerbose;

    /**
     * The level and flags are fixed at construction and accompany every message sent to the sink.
     */
    Logger(final LogSink sink, int level, boolean logDebug, boolean logVerbose) {
        this.sink = sink;
        this.level = level;
        this.logDebug = logDebug;
        this.logVerbose = logVerbose;
    }

    public final void log(final String msg) {
        sink.log(level, logDebug, logVerbose, msg, null, null, null);
    }

    public final void log(final String msg, final Object arg1) {
        sink.log(level, logDebug, logVerbose, msg, arg1, null, null);
    }

    public final void log(final String msg, final Object arg1, final Object arg2) {
        sink.log(level, logDebug, logVerbose, msg, arg1, arg2, null);
    }

    public final void log(final String msg, final Object arg1, final Object arg2, final Object arg3) {
        sink.log(level, logDebug, logVerbose, msg, arg1, arg2, arg3);
    }
}
