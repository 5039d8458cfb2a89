package o;

/**
 * A LogSink that drops everything.
 */
public final class NoOpLogSink implements LogSink {
    @Override
    public void debug(String message) {
    }

    @Override
    public void error(String message) {
    }
}
