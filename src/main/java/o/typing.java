/*
 * Purges events older than a cutoff. It first counts, per transport, the events with timestamp_ms
 * below the cutoff and feeds that cursor to a CursorHandler, then deletes those rows.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class typing implements EventStore.DatabaseFunction {
    private EventStore callback;
    private long timestampMs;

    @Override // o.EventStore.DatabaseFunction
    public final Object apply(Object obj) {
        EventStore jsonPOJOBuilderValue = this.callback;
        String[] strArr = {String.valueOf(this.timestampMs)};
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore.processCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new CursorHandler(jsonPOJOBuilderValue));
        // The count must run before the delete, or it would find no rows. The returned value is
        // the number of deleted rows.
        return database.delete("events", "timestamp_ms < ?", strArr);
    }

    public typing(EventStore jsonPOJOBuilderValue, long j) {
        this.callback = jsonPOJOBuilderValue;
        this.timestampMs = j;
    }
}
