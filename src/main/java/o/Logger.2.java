package o;

public final class Logger {
    /**
     * Every static method forwards to this one sink, shared process-wide.
     */
    private static LogSink delegate = new DefaultLogSink();

    public static void debug(String message) {
        delegate.debug(message);
    }

    public static void error(String message, Throwable e) {
        delegate.error(message);
    }

    public static void flush() {
    }

    public static void reset() {
    }
}
