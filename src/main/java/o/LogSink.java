package o;

/**
 * Where LogHolder sends log output.
 */
public interface LogSink {
}
