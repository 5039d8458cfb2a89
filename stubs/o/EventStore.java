// Stand-in for the Android transport runtime's SQLite event store (Firebase datatransport), under
// the name the app carried it as: the functions handed the database or a query's cursor, the
// header of an event context, and the cursor walk that closes the cursor. Called members only.
package o;

import android.database.Cursor;
import java.util.HashMap;
import java.util.Map;

public final class EventStore {
    /** Events dropped, counted per transport name (CursorHandler adds to it). */
    final Map<String, Long> droppedByTransport = new HashMap<>();

    /** The store's wall clock (its time stamps the last metrics upload). */
    public interface Clock {
        long getTime();
    }

    final Clock clock = System::currentTimeMillis;

    /** A function over the database or over a query's cursor. */
    public interface Function {
        Object apply(Object input);
    }

    /** A function over the database that a store task runs. */
    public interface DatabaseFunction {
        Object apply(Object database);
    }

    /** One header (name and value) of an event context. */
    public static final class Header {
        public final String name;
        public final String value;

        public Header(String name, String value, byte unused) {
            this.name = name;
            this.value = value;
        }
    }

    /** Hands the cursor to the function and closes it afterwards. */
    public static Object processCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    void recordDropped(String transportName, long count) {
        Long old = droppedByTransport.get(transportName);
        droppedByTransport.put(transportName, old == null ? count : old + count);
    }
}
