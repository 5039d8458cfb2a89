package app;

/**
 * Writes a data manager holds back until they are flushed.
 */
public interface PendingWrites {
    void flush();
}
