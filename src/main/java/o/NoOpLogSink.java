package o;

/**
 * A LogSink that drops everything.
 */
public final class NoOpLogSink implements LogSink {
}
