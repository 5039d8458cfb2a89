package app;

/**
 * Writes a timestamp; WriterTimestampTask runs the write later on another thread.
 */
public interface TimestampWriter {
    void writeTimestamp(long timestamp);

    static void access$2000(TimestampWriter writer, long timestamp) {
        writer.writeTimestamp(timestamp);
    }
}
