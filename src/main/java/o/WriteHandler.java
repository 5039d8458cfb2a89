package o;

/**
 * Something that holds pending writes and writes them out when told to; o.FirebaseAnalytics (a
 * click listener under a borrowed name) flushes it on every click.
 */
public interface WriteHandler {
    void flush();

    /** Flushes the given handler; the click listeners call it this way. */
    static void flush(WriteHandler handler) {
        handler.flush();
    }
}
