/*
 * Database step for EventStore that runs a statement given by the caller and then hands the rows
 * of a query given by the caller to a CursorHandler bound to the store. Afterwards it deletes
 * every event with 16 or more attempts.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class EventsCleanupTask implements EventStore.DatabaseFunction {
    private String createSql;
    private EventStore listener;
    private String querySql;

    public EventsCleanupTask(EventStore listener, String createSql, String querySql) {
        this.listener = listener;
        this.createSql = createSql;
        this.querySql = querySql;
    }

    @Override // o.EventStore.DatabaseFunction
    public final Object apply(Object t) {
        EventStore store = this.listener;
        String createSql = this.createSql;
        String querySql = this.querySql;
        SQLiteDatabase database = (SQLiteDatabase) t;
        // The statement runs before the query, so the rows that are read already reflect its
        // changes.
        database.compileStatement(createSql).execute();
        EventStore.processCursor(database.rawQuery(querySql, null), new CursorHandler(store));
        // Drop events that have been attempted too often.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        // Always null; the step matters only for its effects on the database.
        return null;
    }
}
