/*
 * A database callback that reports whether any event row exists for a channel. It looks up the
 * channel's context id and returns Boolean.FALSE when the lookup gives null. Otherwise it runs a
 * one-row query and returns whether the cursor has a row.
 */
package app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import o.EventStore;

public final class HasEventsQuery implements EventStore.Function {
    private EventStore store;
    private Channel eventContext;

    public HasEventsQuery(EventStore store, Channel eventContext) {
        this.store = store;
        this.eventContext = eventContext;
    }

    @Override  // app.EventStore$Function
    public final Object apply(Object database) {
        EventStore store = this.store;
        Channel eventContext = this.eventContext;
        Long contextId = EventStore.getContextId(((SQLiteDatabase) database), eventContext);
        // The id is passed as a string bind argument. LIMIT 1 stops the query at the first match,
        // so moveToNext returns true exactly when some row matches.
        return contextId == null ? Boolean.FALSE : (Boolean) EventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }
}
