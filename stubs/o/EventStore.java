// Stand-in for the Android transport runtime's SQLite event store (Firebase datatransport), under
// the name the app carried it as: the functions handed the database or a query's cursor, the
// header of an event context, the cursor walk that closes the cursor, the id of an event context
// (app.Channel) in the transport_contexts table, and the store's database. Called members only.
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import app.Channel;
import java.util.ArrayList;
import java.util.List;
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

    /** The store's open database; null until one is opened for it. */
    SQLiteDatabase database;

    /** A function over a query's cursor. */
    public interface CursorFunction<T> {
        T apply(Cursor cursor);
    }

    /** The store's database; fails plainly when none is open. */
    public SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("The event store has no open database");
        }
        return database;
    }

    /** Hands the cursor to the function and closes it afterwards. */
    public static <T> T withCursor(Cursor cursor, CursorFunction<T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The row id of the event context (its back end and its extras, kept Base64-encoded) in
     * transport_contexts, or null when it is not stored.
     */
    public static Long getContextId(SQLiteDatabase database, Channel context) {
        StringBuilder where = new StringBuilder("backend_name = ?");
        List<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        if (context.getExtras() == null) {
            where.append(" and extras is null");
        } else {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, where.toString(),
                args.toArray(new String[0]), null, null, null);
        return withCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }
}
