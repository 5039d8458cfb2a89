/*
 * Runnable that captures a TimestampWriter and a long and passes both to
 * TimestampWriter.access$2000 when run.
 */
package app;

final class WriterTimestampTask implements Runnable {
    final TimestampWriter writer;
    final long timestamp;

    WriterTimestampTask(TimestampWriter timestampWriter, long j) {
        this.writer = timestampWriter;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        TimestampWriter.access$2000(this.writer, this.timestamp);
    }
}
