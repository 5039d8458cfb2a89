// Stand-in for the Firebase datatransport uploader's parts, under the name the app carried it as: the
// store that records when a transport may next be called (writer) and the clock it reads (cursor).
// o.EncodedWriteTask records a next call time through it. Called members only.
package o;

public final class EncodedStore {
    public final Writer writer;
    public final Cursor cursor;

    public EncodedStore(Writer writer, Cursor cursor) {
        this.writer = writer;
        this.cursor = cursor;
    }

    /** Records, for an event's transport, the time from which it may be called again. */
    public interface Writer {
        void put(EncodedEvent event, long time);
    }

    /** The clock of the uploader. */
    public interface Cursor {
        long current();
    }
}
