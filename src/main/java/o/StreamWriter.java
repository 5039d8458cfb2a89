package o;

/** Writes out the timestamp FlushTask hands it when the task runs. */
interface StreamWriter {
    void flushTimestamp(long timestamp);

    static void flushTimestamp(StreamWriter writer, long timestamp) {
        writer.flushTimestamp(timestamp);
    }
}
