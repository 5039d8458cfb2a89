package o;

/**
 * Where LogHolder and Logger send log output.
 */
public interface LogSink {
    void debug(String message);

    void error(String message);
}
