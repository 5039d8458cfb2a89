/*
 * Runnable that defers a call to StreamWriter.flushTimestamp with the writer and timestamp
 * captured at construction.
 */
package o;

final class FlushTask implements Runnable {
    @Override
    public final void run() {
        StreamWriter.flushTimestamp(writer, timestamp);
    }

    final StreamWriter writer;
    final long timestamp;

    FlushTask(StreamWriter streamWriter, long timestamp) {
        this.writer = streamWriter;
        this.timestamp = timestamp;
    }
}
