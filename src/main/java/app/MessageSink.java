package app;

/** Takes log messages (UniqueMessageLog keeps each only once). */
public interface MessageSink {
    void report(String message);

    void notice(String message);
}
